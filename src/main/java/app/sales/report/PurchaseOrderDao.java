/*
 * Declares lookups of purchase orders by id or order number, plus lists of all orders and order
 * numbers.
 */
package app.sales.report;

import java.util.List;

/**
 * The purchase-order queries of PurchaseOrderDao_Impl.
 */
public interface PurchaseOrderDao {
    PurchaseOrder findById(int purchaseOrderId);

    PurchaseOrder getByOrderNumber(int orderNumber);

    List<Integer> getOrderNumbers();

    List<PurchaseOrder> getAllPurchaseOrders();
}
