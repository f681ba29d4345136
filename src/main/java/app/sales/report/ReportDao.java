package app.sales.report;

import java.util.List;

/**
 * The purchase-order queries of PurchaseOrderDao_Impl.
 */
public interface ReportDao {
    PurchaseOrder findById(int purchaseOrderId);

    PurchaseOrder getByOrderNumber(int orderNumber);

    List<Integer> getOrderNumbers();

    List<PurchaseOrder> getAllPurchaseOrders();
}
