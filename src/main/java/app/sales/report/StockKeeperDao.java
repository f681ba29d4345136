package app.sales.report;

/**
 * Declares no methods; the stock queries exist only on StockKeeperDaoImpl.
 */
public interface StockKeeperDao {
}
