package b.s;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while no one else holds
 * it. a = the lock, c_4 = the shared statement, a() = acquire, d(...) = release, c() = the SQL.
 */
public abstract class h {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public b.u.a.f.e c_4;
    private final e database;

    public h(e database) {
        this.database = database;
    }

    public abstract String c();

    public b.u.a.f.e a() {
        database.a();
        if (!a.compareAndSet(false, true)) {
            return compile();
        }
        if (c_4 == null) {
            c_4 = compile();
        }
        return c_4;
    }

    public void d(b.u.a.f.e statement) {
        if (statement == c_4) {
            a.set(false);
        }
    }

    private b.u.a.f.e compile() {
        return new b.u.a.f.e(database.compileStatement(c()));
    }
}
