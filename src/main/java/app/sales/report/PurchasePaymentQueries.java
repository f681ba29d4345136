package app.sales.report;

import java.util.List;

/**
 * The purchase-payment queries of PurchasePaymentDao, reached through MainDatabase.getPurchasePaymentDao().
 */
public interface PurchasePaymentQueries extends DaoMarker {
    Payment findById(int purchasePaymentId);

    List<Payment> findAllByInvoiceId(int invoiceId);

    double sumAmountBySupplierId(int supplierId);

    double sumAmountByInvoiceId(int invoiceId);
}
