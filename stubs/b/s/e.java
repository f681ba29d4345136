package b.s;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's RoomDatabase under the short name the app's compiled code uses: a thin layer
 * that hands every call on to the real androidx.room.RoomDatabase it extends.
 */
public abstract class e extends RoomDatabase {
    /** The open helper that f(...) built. */
    public b.u.a.c_2 c_4;

    /** assertNotMainThread */
    public void a() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void b() {
        beginTransaction();
    }

    /** endTransaction */
    public void g() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    public void k() {
        setTransactionSuccessful();
    }

    /** query */
    public Cursor j(SupportSQLiteQuery query) {
        return query(query);
    }

    /** clearAllTables */
    public abstract void c();

    /** createInvalidationTracker */
    public abstract d e();

    /** createOpenHelper */
    public abstract b.u.a.c_2 f(b.s.a_2 configuration);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return c_4 = f(new b.s.a_2(configuration, this));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    public void clearAllTables() {
        c();
    }

    /** What Room's generated onOpen does: keep the open database and start the tracker on it. */
    void opened(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** RoomDatabase.Builder; f is allowMainThreadQueries, a() is build(). */
    public static class a_2 {
        public boolean f;
        private final RoomDatabase.Builder<? extends e> builder;

        @SuppressWarnings("unchecked")
        public a_2(Context context, Class klass, String name) {
            builder = Room.databaseBuilder(context, (Class<? extends e>) klass, name);
        }

        public e a() {
            if (f) {
                builder.allowMainThreadQueries();
            }
            return builder.build();
        }
    }
}
