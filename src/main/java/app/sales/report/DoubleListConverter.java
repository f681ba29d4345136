/*
 * Turns a list of doubles into text where each value follows a comma, and parses such text back;
 * for example [1.5, 2.0] becomes ",1.5,2.0".
 */
package app.sales.report;

import java.util.ArrayList;

public class DoubleListConverter {
    public String toCsv(ArrayList<Double> values) {
        StringBuilder csv = new StringBuilder();
        if (null != values) {
            for (double value : values) {
                csv.append(",").append(value);
            }
        }
        return csv.toString();
    }

    public ArrayList<Double> fromCsv(String csv) {
        ArrayList<Double> values = new ArrayList<>();
        String[] splitCsv = csv.split(",");
        for (String entry : splitCsv) {
            // Skips the empty first piece that the leading comma leaves after split.
            if (!entry.isEmpty()) {
                values.add(Double.parseDouble(entry));
            }
        }
        return values;
    }
}
