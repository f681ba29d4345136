/*
 * Holds one purchase order as public mutable fields, which PurchaseOrderDao_Impl reads and writes
 * column by column, storing the four lists as CSV text and the two flags as numbers.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.Date;

public class PurchaseOrder {

    public int purchaseOrderId;

    public int supplierId, orderNumber;

    public String reference;
    public Date purchaseOrderDate;

    public ArrayList<Integer> productIds;
    public ArrayList<Double> productQty, productAmounts, productAdjustmentAmount;

    public double orderAdjustmentAmount, totalAmount;

    public String supplierNotes, termsAndCondition;

    public boolean billed;
    public boolean activeStatus;

    public PurchaseOrder() {
    }
}
