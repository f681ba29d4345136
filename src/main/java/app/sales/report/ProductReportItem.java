package app.sales.report;

import java.util.Date;

/**
 * Plain data holder with public fields and no checks. Unset fields keep Java defaults.
 */
public class ProductReportItem {

    public int id, referenceId, productId;
    public String reference, movementType, notes;
    public double unitSize, unitPrice, totalPrice;
    public Date movementDate;

    public ProductReportItem() {
    }
}
