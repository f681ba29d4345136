package app.sales.report;

import java.util.Date;

/**
 * Has the same seven fields and types as PurchasePayment. Neither class converts to the other.
 */
public class SalePayment {
    public int id;

    public double amount;

    public String reference;

    public int invoiceId;

    public String notes;

    public String mode;

    public Date date;
}
