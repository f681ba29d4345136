package b.u.a.f;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory in the configuration; b_2 opens
 * through the real factory.
 */
public class c_2 {
}
