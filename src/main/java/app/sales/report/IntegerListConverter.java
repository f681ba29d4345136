/*
 * Does for integer lists what the double converter does, writing [3, 7] as ",3,7" and reading that
 * text back into a list.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.List;

public class IntegerListConverter {
    public String toCsv(List<Integer> values) {
        StringBuilder csv = new StringBuilder();
        // A null list gives empty text, which fromCsv reads back as an empty list, not as null.
        if (null != values) {
            for (int value : values) {
                csv.append(",").append(value);
            }
        }
        return csv.toString();
    }

    public ArrayList<Integer> fromCsv(String csv) {
        ArrayList<Integer> values = new ArrayList<>();
        String[] splitCsv = csv.split(",");
        for (String entry : splitCsv) {
            if (!entry.isEmpty()) {
                values.add(Integer.parseInt(entry));
            }
        }
        return values;
    }
}
