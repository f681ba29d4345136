package b.u.a.f;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: hands every call on to the real one,
 * opened with the given Room callback; a() is getWritableDatabase.
 */
public class b_2 implements b.u.a.c_2 {
    private final SupportSQLiteOpenHelper helper;

    public b_2(Context context, String name, b.s.f callback) {
        // Unlike the library class, which opens SQLite itself, this stub delegates to a helper
        // made by FrameworkSQLiteOpenHelperFactory.
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    public b.u.a.b_2 a() {
        return new a_2(getWritableDatabase());
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
