package b.s;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's RoomSQLiteQuery: c = acquire, d = bindLong, e = bindNull, f = bindString,
 * g = release, each handed on to a pooled real RoomSQLiteQuery.
 */
public final class g implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private g(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static g c(String sql, int argCount) {
        return new g(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void d(int index, long value) {
        query.bindLong(index, value);
    }

    public void e(int index) {
        query.bindNull(index);
    }

    public void f(int index, String value) {
        query.bindString(index, value);
    }

    public void g() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
