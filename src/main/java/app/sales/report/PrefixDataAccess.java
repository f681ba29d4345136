package app.sales.report;

/**
 * The MPrefix queries of PrefixDao, reached through MainDatabase.getPrefixDao().
 */
public interface PrefixDataAccess extends EntityMarker {
    Prefix getPrefix();

    void insertPrefix(Prefix prefix);
}
