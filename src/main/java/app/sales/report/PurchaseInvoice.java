/*
 * Holds one purchase invoice as public fields with no logic; PurchaseInvoiceAdapter shows
 * supplierId, purchaseInvoiceNumber, totalAmount and purchaseInvoiceDate from it.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.Date;

/**
 * One MPurchaseInvoice row, with the field names that PurchaseInvoiceDaoImpl binds.
 */
public class PurchaseInvoice {
    public int purchaseInvoiceId, supplierId, purchaseInvoiceNumber;
    public String reference;
    public Date purchaseInvoiceDate, dueDate;
    public String paymentTerms;
    public ArrayList<Integer> productIds;
    public ArrayList<Double> productQtyS, productAmounts, productAdjustmentAmount;
    /**
     * The adapter decides Paid from totalAmount minus the summed payments, not from the paid
     * field.
     */
    public double invoiceAdjustmentAmount, totalAmount;
    public String supplierNotes, termsAndCondition;
    public int purchaseOrderNumber;
    public boolean paid;
}
