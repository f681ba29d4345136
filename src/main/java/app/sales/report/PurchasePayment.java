/*
 * Holds one payment's values; PaymentAdapter shows its id, amount, date and mode.
 */
package app.sales.report;

import java.util.Date;

public class PurchasePayment {
    public int id;
    public double amount;
    public String reference;
    public int invoiceId;
    public String notes;
    public String mode;
    public Date date;
}
