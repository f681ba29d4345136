package app.sales.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.symeren.inventorymanagement.main.database.MainDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.inventory.core.feature.data.SalesOrder;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private MainDatabase db;

    @Before
    public void open() {
        db = MainDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        MainDatabase.instance = null;
    }

    private static <T> ArrayList<T> list(T... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void customersAreStoredFoundAndUpdated() {
        CustomerDaoImpl dao = (CustomerDaoImpl) db.getCustomerDao();
        Customer active = new Customer();
        active.customerDisplayName = "Asha Traders";
        active.companyName = "Asha";
        active.contactPersonIDs = list(3, 7);
        active.isActive = true;
        Customer inactive = new Customer();
        inactive.customerDisplayName = "Old Shop";
        inactive.contactPersonIDs = new ArrayList<>();
        dao.__insertionAdapterOfCustomer.f(active);
        dao.__insertionAdapterOfCustomer.f(inactive);

        assertEquals(2, dao.getAllCustomers().size());
        assertEquals(Arrays.asList("Asha Traders"), dao.getActiveCustomerNames());
        Customer found = dao.getCustomerByDisplayName("Asha Traders");
        assertEquals(Arrays.asList(3, 7), found.contactPersonIDs);
        found.mobileNumber = "98765";
        dao.updateCustomer(found);
        assertEquals("98765", dao.getCustomerById(found.customerId).mobileNumber);
        assertNull(dao.getCustomerById(99));
    }

    @Test
    public void suppliersAreStoredFoundAndUpdated() {
        SupplierDaoImpl dao = (SupplierDaoImpl) db.getSupplierDao();
        Supplier active = new Supplier();
        active.supllierDisplayName = "Metro Supply";
        active.contactPersonIDs = list(5);
        active.activeStatus = true;
        Supplier inactive = new Supplier();
        inactive.supllierDisplayName = "Gone Ltd";
        dao.__insertionAdapterOfSupplier.insert(active);
        dao.__insertionAdapterOfSupplier.insert(inactive);

        assertEquals(2, dao.getAllSuppliers().size());
        assertEquals(Arrays.asList("Metro Supply"), dao.getActiveSupplierNames());
        Supplier found = dao.getSupplierByName("Metro Supply");
        assertEquals(Arrays.asList(5), found.contactPersonIDs);
        found.GstNumber = "GST-1";
        dao.updateSupplier(found);
        assertEquals("GST-1", dao.getSupplierById(found.supplierId).GstNumber);
    }

    @Test
    public void productsAreStoredFoundAndUpdated() {
        RowProductDaoImpl dao = (RowProductDaoImpl) db.getRowProductDao();
        Product bolt = new Product();
        bolt.productName = "Bolt";
        bolt.unitName = "pcs";
        bolt.sellingPrice = 2.5;
        bolt.activeStatus = true;
        Product nut = new Product();
        nut.productName = "Nut";
        dao.insertAdapter.f(bolt);
        dao.insertAdapter.f(nut);

        assertEquals(2, dao.getAllProducts().size());
        assertEquals(2, dao.getAllRowProductIds().size());
        assertEquals(Arrays.asList("Bolt"), dao.getRowProductNames());
        Product found = dao.getRowProductByName("Bolt");
        assertEquals("pcs", dao.getUnitName(found.rowProductId));
        found.sellingPrice = 3.0;
        dao.updateProduct(found);
        assertEquals(3.0, dao.getRowProductById(found.rowProductId).sellingPrice, 0);
    }

    @Test
    public void salesOrdersAreReadByIdAndNumber() {
        SalesOrderDaoImpl dao = (SalesOrderDaoImpl) db.getSalesOrderDao();
        SalesOrder order = new SalesOrder();
        order.customerId = 4;
        order.orderNumber = 12;
        order.salesOrderDate = new Date(5 * DAY);
        order.productIds = list(1, 2);
        order.productQty = list(3.0, 4.0);
        order.productAmounts = list(10.0, 20.0);
        order.productAdjustmentAmount = list(30.0, 80.0);
        order.totalAmount = 110;
        order.customerNotes = "deliver soon";
        dao.insertAdapter.f(order);
        SalesOrder other = new SalesOrder();
        other.orderNumber = 13;
        dao.insertAdapter.f(other);

        SalesOrder found = dao.getSalesOrderByOrderNumber(12);
        assertEquals(order.productQty, found.productQty);
        assertEquals(order.salesOrderDate, found.salesOrderDate);
        assertEquals("deliver soon", dao.getSalesOrderById(found.salesOrderId).customerNotes);
        assertNull(dao.getSalesOrderByOrderNumber(14));
    }

    @Test
    public void purchaseOrdersAreStoredAndUpdated() {
        PurchaseOrderDao_Impl dao = (PurchaseOrderDao_Impl) db.getPurchaseOrderDao();
        PurchaseOrder order = new PurchaseOrder();
        order.supplierId = 2;
        order.orderNumber = 7;
        order.productIds = list(9);
        order.productQty = list(1.5);
        order.productAmounts = list(4.0);
        order.productAdjustmentAmount = list(6.0);
        order.totalAmount = 6;
        dao.__insertionAdapterOfPurchaseOrder.f(order);

        PurchaseOrder found = dao.getByOrderNumber(7);
        assertEquals(order.productIds, found.productIds);
        found.billed = true;
        dao.__updateAdapterOfPurchaseOrder.f(found);
        assertTrue(dao.findById(found.purchaseOrderId).billed);
        assertNull(dao.getByOrderNumber(8));
    }

    private SalesInvoice salesInvoice(int customerId, int number, long day, double total) {
        SalesInvoice invoice = new SalesInvoice();
        invoice.customerId = customerId;
        invoice.salesInvoiceNumber = number;
        invoice.salesOrderNumber = number;
        invoice.salesInvoiceDate = new Date(day * DAY);
        invoice.productIds = list(1);
        invoice.productQtyS = list(2.0);
        invoice.productAmounts = list(total / 2);
        invoice.productAdjustmentAmount = list(total);
        invoice.totalAmount = total;
        return invoice;
    }

    @Test
    public void salesInvoicesSumByCustomerAndDateRange() {
        SalesInvoiceDao_Impl dao = (SalesInvoiceDao_Impl) db.getSalesInvoiceDao();
        dao.insertionAdapter.f(salesInvoice(1, 1, 10, 100));
        dao.insertionAdapter.f(salesInvoice(1, 2, 12, 50));
        dao.insertionAdapter.f(salesInvoice(1, 3, 13, 25));
        dao.insertionAdapter.f(salesInvoice(2, 4, 11, 70));

        assertEquals(175, dao.sumTotalByCustomer(1), 0);
        // the end day itself is inside the range, the day after it is not
        Date start = new Date(10 * DAY);
        Date end = new Date(12 * DAY);
        assertEquals(2, dao.getInvoiceIds(1, start, end).size());
        assertEquals(150, dao.sumTotalAmountByCustomerId(1, start, end), 0);
        SalesInvoice found = dao.findBySalesOrderNumber(4);
        assertEquals(2, found.customerId);
        assertEquals(list(70.0), dao.findById(found.salesInvoiceId).productAdjustmentAmount);
    }

    private PurchaseInvoice purchaseInvoice(int supplierId, int number, long day, double total) {
        PurchaseInvoice invoice = new PurchaseInvoice();
        invoice.supplierId = supplierId;
        invoice.purchaseInvoiceNumber = number;
        invoice.purchaseOrderNumber = number;
        invoice.purchaseInvoiceDate = new Date(day * DAY);
        invoice.productIds = list(1);
        invoice.productQtyS = list(1.0);
        invoice.productAmounts = list(total);
        invoice.productAdjustmentAmount = list(total);
        invoice.totalAmount = total;
        invoice.supplierNotes = "note " + number;
        return invoice;
    }

    @Test
    public void purchaseInvoicesSumBySupplierAndDateRange() {
        PurchaseInvoiceDaoImpl dao = (PurchaseInvoiceDaoImpl) db.getPurchaseInvoiceDao();
        dao.insertAdapter.f(purchaseInvoice(3, 1, 20, 40));
        dao.insertAdapter.f(purchaseInvoice(3, 2, 21, 60));
        dao.insertAdapter.f(purchaseInvoice(3, 3, 25, 5));
        dao.insertAdapter.f(purchaseInvoice(4, 4, 21, 90));

        assertEquals(105, dao.getTotalAmountBySupplier(3), 0);
        Date start = new Date(20 * DAY);
        Date end = new Date(21 * DAY);
        assertEquals(2, dao.getIdsBySupplierAndDate(3, start, end).size());
        assertEquals(100, dao.getTotalPurchasesBySupplierAndDate(3, start, end), 0);
        assertEquals(3, dao.getPurchaseInvoicesBySupplierId(3).get(0).purchaseInvoiceNumber);
        PurchaseInvoice found = dao.getInvoiceByOrderNumber(2);
        assertEquals("note 2", dao.getInvoice(found.purchaseInvoiceId).supplierNotes);
    }

    @Test
    public void salePaymentsSumByInvoiceAndCustomer() {
        SalesInvoiceDao_Impl invoices = (SalesInvoiceDao_Impl) db.getSalesInvoiceDao();
        invoices.insertionAdapter.f(salesInvoice(6, 1, 1, 100));
        int invoiceId = invoices.findBySalesOrderNumber(1).salesInvoiceId;
        SalePaymentDaoImpl dao = (SalePaymentDaoImpl) db.getSalePaymentDao();
        for (double amount : new double[] {30, 20}) {
            PaymentRecord payment = new PaymentRecord();
            payment.invoiceId = invoiceId;
            payment.amount = amount;
            payment.date = new Date(DAY);
            payment.mode = "Cash";
            dao.insertionAdapter.f(payment);
        }
        PaymentRecord elsewhere = new PaymentRecord();
        elsewhere.invoiceId = invoiceId + 1;
        elsewhere.amount = 99;
        dao.insertionAdapter.f(elsewhere);

        assertEquals(2, dao.getSalesPaymentsByInvoice(invoiceId).size());
        assertEquals(50, dao.sumByInvoice(invoiceId), 0);
        assertEquals(50, dao.sumByCustomer(6), 0);
        PaymentRecord first = dao.getSalesPaymentsByInvoice(invoiceId).get(0);
        assertEquals("Cash", dao.getSalePayment(first.id).mode);
    }

    @Test
    public void purchasePaymentsKeepTheFieldsThePaymentListShows() {
        PurchaseInvoiceDaoImpl invoices = (PurchaseInvoiceDaoImpl) db.getPurchaseInvoiceDao();
        invoices.insertAdapter.f(purchaseInvoice(8, 1, 1, 100));
        int invoiceId = invoices.getInvoiceByOrderNumber(1).purchaseInvoiceId;
        PurchasePaymentDao dao = (PurchasePaymentDao) db.getPurchasePaymentDao();
        for (double amount : new double[] {25, 15}) {
            Payment payment = new Payment();
            payment.invoiceId = invoiceId;
            payment.amount = amount;
            payment.date = new Date(2 * DAY);
            payment.mode = "Bank";
            payment.notes = "part";
            dao.insertAdapter.insert(payment);
        }
        Payment elsewhere = new Payment();
        elsewhere.invoiceId = invoiceId + 1;
        elsewhere.amount = 99;
        dao.insertAdapter.insert(elsewhere);

        assertEquals(40, dao.sumAmountByInvoiceId(invoiceId), 0);
        assertEquals(40, dao.sumAmountBySupplierId(8), 0);
        Payment listed = dao.findAllByInvoiceId(invoiceId).get(0);
        Payment found = dao.findById(listed.id);
        assertEquals(25, found.amount, 0);
        assertEquals(new Date(2 * DAY), found.date);
        assertEquals("Bank", found.mode);
        assertEquals("part", found.notes);
    }

    private ProductReportItem movement(String type, int movementId, long day, double size, double total) {
        ProductReportItem item = new ProductReportItem();
        item.productId = 1;
        item.movementType = type;
        item.movementId = movementId;
        item.movementDate = new Date(day * DAY);
        item.movementUnitSize = size;
        item.movementTotalPrice = total;
        return item;
    }

    @Test
    public void stockMovementsSumByTypeProductAndDate() {
        StockKeeperDaoImpl dao = (StockKeeperDaoImpl) db.getStockKeeperDao();
        dao.insert(movement("Sales InVoice", 1, 3, 2, 20));
        dao.insert(movement("Sales InVoice", 2, 5, 3, 30));
        dao.insert(movement("Sales InVoice", 3, 6, 4, 40));
        dao.insert(movement("Purchase InVoice", 1, 3, 10, 50));

        assertEquals(9, dao.sumUnitSizeByProduct("Sales InVoice", 1), 0);
        assertEquals(90, dao.sumTotalPriceByProduct("Sales InVoice", 1), 0);
        assertEquals(5, dao.sumUnitSizeByProductAndDate("Sales InVoice", 1, new Date(3 * DAY), new Date(5 * DAY)), 0);
        assertEquals(50, dao.sumTotalPriceByProductAndDate("Sales InVoice", 1, new Date(3 * DAY), new Date(5 * DAY)), 0);
        assertEquals(10, dao.sumUnitSizeByMovement("Purchase InVoice", 1), 0);
        dao.deleteByTypeAndId("Sales InVoice", 2);
        assertEquals(6, dao.sumUnitSizeByProduct("Sales InVoice", 1), 0);
        assertEquals(10, dao.sumUnitSizeByProduct("Purchase InVoice", 1), 0);
    }

    @Test
    public void prefixRowIsReplacedInPlace() {
        PrefixDao dao = (PrefixDao) db.getPrefixDao();
        assertNull(dao.getPrefix());
        Prefix prefix = new Prefix();
        prefix.prefixId = 1;
        prefix.salesOrderPrefix = "SO-";
        dao.insertPrefix(prefix);
        prefix.salesOrderPrefix = "ORD-";
        prefix.purchaseOrderPrefix = "PO-";
        dao.insertPrefix(prefix);
        assertEquals("ORD-", dao.getPrefix().salesOrderPrefix);
        assertEquals("PO-", dao.getPrefix().purchaseOrderPrefix);
    }

    @Test
    public void userRowOneIsStoredAndUpdated() {
        UserDaoImpl dao = (UserDaoImpl) db.getUserDao();
        UserProfile user = new UserProfile();
        user.userId = 1;
        user.name = "Ravi";
        user.email = "ravi@example.com";
        dao.insertUser(user);
        user.companyName = "Ravi Stores";
        dao.updateUser(user);
        UserProfile found = dao.getUser();
        assertEquals("ravi@example.com", found.email);
        assertEquals("Ravi Stores", found.companyName);
    }

    @Test
    public void listConvertersRoundTrip() {
        IntegerListConverter ints = new IntegerListConverter();
        DoubleListConverter doubles = new DoubleListConverter();
        assertEquals(",3,7", ints.toCsv(list(3, 7)));
        assertEquals(list(3, 7), ints.fromCsv(ints.toCsv(list(3, 7))));
        assertEquals(list(1.5, 2.0), doubles.fromCsv(doubles.toCsv(list(1.5, 2.0))));
        assertTrue(ints.fromCsv(ints.toCsv(new ArrayList<>())).isEmpty());
        assertTrue(doubles.fromCsv(doubles.toCsv(null)).isEmpty());
        assertFalse(ints.fromCsv(",4").isEmpty());
    }
}
