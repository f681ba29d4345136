package app.sales.report;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.util.date.DateConverter;

/**
 * Runs the invoice queries that select one column by party and date range: a list of ids, or one
 * sum. Both dates are included (SQL BETWEEN on the stored timestamps).
 */
final class DaoQueries {
    private DaoQueries() {
    }

    static b.s.g byPartyAndDate(String sql, int partyId, Date startDate, Date endDate) {
        b.s.g query = b.s.g.c(sql, 3);
        query.d(1, partyId);
        Long start = DateConverter.toTimestamp(startDate);
        Long end = DateConverter.toTimestamp(endDate);
        if (start == null) {
            query.e(2);
        } else {
            query.d(2, start);
        }
        if (end == null) {
            query.e(3);
        } else {
            query.d(3, end);
        }
        return query;
    }

    static List<Integer> ids(b.s.e database, b.s.g query) {
        Cursor cursor = database.j(query);
        try {
            List<Integer> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.g();
        }
    }

    static double sum(b.s.e database, b.s.g query) {
        Cursor cursor = database.j(query);
        try {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            query.g();
        }
    }

    /** The first column of the first row as a whole number; 0 when there is no row or it is NULL. */
    static int intValue(b.s.e database, b.s.g query) {
        return (int) sum(database, query);
    }
}
