package app.sales.report;

import java.util.Date;
import java.util.List;

/**
 * The sales-invoice queries of SalesInvoiceDao_Impl, reached through MainDatabase.getSalesInvoiceDao().
 */
public interface SalesInvoiceDao extends ReportDao2 {
    SalesInvoice findById(int id);

    SalesInvoice findBySalesOrderNumber(int salesOrderNumber);

    double sumTotalByCustomer(int customerId);

    List<Integer> getInvoiceIds(int customerId, Date startDate, Date endDate);

    double sumTotalAmountByCustomerId(int customerId, Date startDate, Date endDate);

    /** The id of the invoice with this number, 0 for none. */
    int getIdByNumber(int salesInvoiceNumber);

    int getMaxInvoiceNumber();
}
