package app.sales.report;

/**
 * The MPrefix row put in front of document numbers, such as "SO-" for sales orders.
 */
public class Prefix {
    public int prefixId;
    public String salesInvoicePrefix, salesOrderPrefix, salesReturnPrefix;
    public String purchaseInvoicePrefix, purchaseOrderPrefix, purchaseReturnPrefix, productionPrefix;
}
