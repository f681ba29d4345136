package b.u.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.
 */
public interface c_2 extends SupportSQLiteOpenHelper {
}
