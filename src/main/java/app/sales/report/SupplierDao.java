package app.sales.report;

/**
 * Declares no members, so callers need SupplierDaoImpl itself to reach the queries.
 */
public interface SupplierDao {
}
