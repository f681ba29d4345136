package app.sales.report;

import java.util.List;

/**
 * The sale-payment queries of SalePaymentDaoImpl, reached through MainDatabase.getSalePaymentDao().
 */
public interface SalePaymentDao extends Marker {
    PaymentRecord getSalePayment(int id);

    List<PaymentRecord> getSalesPaymentsByInvoice(int invoiceId);

    double sumByInvoice(int invoiceId);

    double sumByCustomer(int customerId);
}
