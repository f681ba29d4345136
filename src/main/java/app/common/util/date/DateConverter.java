package app.common.util.date;

import java.util.Date;

/**
 * Stores a Date as its millisecond timestamp and back; null stays null both ways.
 */
public class DateConverter {
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
