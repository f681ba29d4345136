package b.u.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteStatement: d is the compiled statement, a() is
 * executeUpdateDelete.
 */
public class e {
    public final SupportSQLiteStatement d;

    public e(SupportSQLiteStatement d) {
        this.d = d;
    }

    public int a() {
        return d.executeUpdateDelete();
    }
}
