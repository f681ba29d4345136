package app.sales.report;

import java.util.Date;
import java.util.List;

/**
 * The purchase-invoice queries of PurchaseInvoiceDaoImpl.
 */
public interface PurchaseInvoiceDao {
    PurchaseInvoice getInvoice(int purchaseInvoiceId);

    double getTotalAmountBySupplier(int supplierId);

    PurchaseInvoice getInvoiceByOrderNumber(int purchaseOrderNumber);

    List<Integer> getIdsBySupplierAndDate(int supplierId, Date startDate, Date endDate);

    double getTotalPurchasesBySupplierAndDate(int supplierId, Date startDate, Date endDate);

    List<PurchaseInvoice> getPurchaseInvoicesBySupplierId(int supplierId);

    /** The id of the invoice with this number, 0 for none. */
    int getIdByNumber(int purchaseInvoiceNumber);

    int getMaxInvoiceNumber();
}
