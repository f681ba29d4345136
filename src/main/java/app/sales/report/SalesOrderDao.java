package app.sales.report;

import java.util.List;

import app.inventory.core.feature.data.SalesOrder;

/**
 * The sales-order queries of SalesOrderDaoImpl, reached through MainDatabase.getSalesOrderDao().
 */
public interface SalesOrderDao {
    SalesOrder getSalesOrderById(int salesOrderId);

    SalesOrder getSalesOrderByOrderNumber(int orderNumber);

    List<Integer> getOrderNumbers();

    List<SalesOrder> getAllSalesOrders();
}
