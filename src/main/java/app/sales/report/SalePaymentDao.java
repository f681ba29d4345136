package app.sales.report;

import java.util.List;

/**
 * The sale-payment queries of SalePaymentDaoImpl, reached through MainDatabase.getSalePaymentDao().
 */
public interface SalePaymentDao extends Marker {
    SalePayment getSalePayment(int id);

    List<SalePayment> getSalesPaymentsByInvoice(int invoiceId);

    double sumByInvoice(int invoiceId);

    double sumByCustomer(int customerId);
}
