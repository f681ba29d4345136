package app.sales.report;

/**
 * The purchase-order queries of PurchaseOrderDao_Impl.
 */
public interface ReportDao {
    PurchaseOrder findById(int purchaseOrderId);

    PurchaseOrder getByOrderNumber(int orderNumber);
}
