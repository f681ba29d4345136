package b.u.a.f;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: d is the open database, b() is
 * inTransaction, c(...) is query.
 */
public class a_2 implements b.u.a.b_2 {
    public final SupportSQLiteDatabase d;

    public a_2(SupportSQLiteDatabase d) {
        this.d = d;
    }

    public boolean b() {
        return d.inTransaction();
    }

    public Cursor c(b.u.a.a_2 query) {
        return d.query(query.query);
    }
}
