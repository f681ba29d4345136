package b.s;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for Room's RoomOpenHelper: the real one, which checks the identity hash, and which
 * hands the opened database to the RoomDatabase as Room's generated code does.
 */
public class f extends RoomOpenHelper {
    private final e database;

    public f(b.s.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
        database = configuration.database;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        super.onOpen(db);
        database.opened(db);
    }

    /** RoomOpenHelper.Delegate; a(db) is createAllTables, the one step the schema needs. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(b.u.a.b_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new b.u.a.f.a_2(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
        }

        @Override
        protected void validateMigration(SupportSQLiteDatabase db) {
        }
    }
}
