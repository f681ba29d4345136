package app.sales.report;

/**
 * The MUser queries of UserDaoImpl.
 */
public interface UserDao {
    void insertUser(UserProfile user);

    void updateUser(UserProfile user);

    UserProfile getUser();
}
