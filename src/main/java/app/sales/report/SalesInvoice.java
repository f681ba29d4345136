/*
 * Mutable holder for one sales invoice, with header fields, per-product lists, totals and a paid
 * flag, all public and unchecked.
 */
package app.sales.report;

import java.util.ArrayList;
import java.util.Date;

/**
 * One MSalesInvoice row, with the field names that SalesInvoiceDao_Impl binds.
 */
public class SalesInvoice {
    public int salesInvoiceId, customerId, salesInvoiceNumber;
    public String reference;
    public Date salesInvoiceDate, dueDate;
    public String paymentTerms;
    public ArrayList<Integer> productIds;
    public ArrayList<Double> productQtyS, productAmounts, productAdjustmentAmount;
    /**
     * SalesInvoiceAdapter shows totalAmount and subtracts the payment sum for salesInvoiceId from
     * it to choose the status.
     */
    public double invoiceAdjustmentAmount, totalAmount;
    public String customerNotes, termsAndCondition;
    public int salesOrderNumber;
    /**
     * SalesInvoiceAdapter never reads this flag; its Paid label comes from the payment sum.
     */
    public boolean paid;
}
