/*
 * A plain holder for one purchase invoice's values, with no behaviour. Its fields match the
 * MPurchaseInvoice columns, though PurchaseInvoiceDaoImpl fills PurchaseInvoice objects rather
 * than this class.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.Date;

public class PurchaseInvoiceRecord {
    public int id;
    public int supplierId;
    public int invoiceNumber;
    public String reference;
    public Date invoiceDate;
    public Date dueDate;
    public String paymentTerms;

    public ArrayList<Integer> productIds;
    public ArrayList<Double> productQuantities;

    public ArrayList<Double> productAmounts;
    public ArrayList<Double> productAdjustmentAmounts;
    public double invoiceAdjustmentAmount;

    public double totalAmount;
    public String supplierNotes;
    public String termsAndCondition;
    public int purchaseOrderNumber;
    public boolean paid;
}
