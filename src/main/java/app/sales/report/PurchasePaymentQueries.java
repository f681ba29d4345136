/*
 * Declares payment lookups by payment id or invoice id, and totals of payment amounts per supplier
 * or per invoice.
 */
package app.sales.report;

import java.util.List;

/**
 * The purchase-payment queries of PurchasePaymentDao, reached through MainDatabase.getPurchasePaymentDao().
 */
public interface PurchasePaymentQueries extends DaoMarker {
    PurchasePayment findById(int purchasePaymentId);

    List<PurchasePayment> findAllByInvoiceId(int invoiceId);

    /**
     * Totals come back as a primitive double, so a result can never be null.
     */
    double sumAmountBySupplierId(int supplierId);

    double sumAmountByInvoiceId(int invoiceId);
}
