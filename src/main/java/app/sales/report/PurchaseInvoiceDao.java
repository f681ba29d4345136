package app.sales.report;

/**
 * Declares no methods, so callers must hold PurchaseInvoiceDaoImpl to run its queries.
 */
public interface PurchaseInvoiceDao {
}
