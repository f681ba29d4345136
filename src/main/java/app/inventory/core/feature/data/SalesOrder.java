/*
 * Holds one sales order as public fields with no logic, so every reader and writer sets and checks
 * the values directly.
 */
package app.inventory.core.feature.data;

import java.util.ArrayList;
import java.util.Date;

/**
 * One MSalesOrder row, with the field names that SalesOrderDaoImpl binds.
 */
public class SalesOrder {
    public int salesOrderId, customerId, orderNumber;
    public String reference;
    public Date salesOrderDate;
    public ArrayList<Integer> productIds;
    /**
     * Nothing here keeps these lists the same length as productIds.
     */
    public ArrayList<Double> productQty, productAmounts, productAdjustmentAmount;
    public double orderAdjustmentAmount, totalAmount;
    public String customerNotes, termsAndCondition;
    public boolean billed, activeStatus;
}
