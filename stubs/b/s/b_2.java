package b.s;

/**
 * Stand-in for Room's EntityDeletionOrUpdateAdapter: e(...) binds one entity, f(...) runs the
 * statement for it and returns the number of rows changed.
 */
public abstract class b_2 extends h {
    public b_2(e database) {
        super(database);
    }

    public abstract void e(b.u.a.f.e statement, Object entity);

    public int f(Object entity) {
        b.u.a.f.e statement = a();
        try {
            e(statement, entity);
            return statement.a();
        } finally {
            d(statement);
        }
    }
}
