package b.s;

/**
 * Stand-in for Room's EntityInsertionAdapter: e(...) binds one entity, f(...) inserts it.
 */
public abstract class c_2 extends h {
    public c_2(e database) {
        super(database);
    }

    public abstract void e(b.u.a.f.e statement, Object entity);

    public void f(Object entity) {
        b.u.a.f.e statement = a();
        try {
            e(statement, entity);
            statement.d.executeInsert();
        } finally {
            d(statement);
        }
    }
}
