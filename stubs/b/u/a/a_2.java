package b.u.a;

import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Stand-in for androidx.sqlite's SimpleSQLiteQuery: a query with no arguments, kept as the real one.
 */
public class a_2 {
    public final SimpleSQLiteQuery query;

    public a_2(String sql) {
        query = new SimpleSQLiteQuery(sql);
    }
}
