package b.u.a;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase as a type; b.u.a.f.a_2 holds the real one.
 */
public interface b_2 {
}
