/*
 * Runs DAO methods directly against a Robolectric database. Each test gets the database from
 * Fixtures in its before-step and seeds rows through the fixture helpers. It then calls one DAO
 * method and reads the result back through the same DAO. The after-step closes the shared instance
 * again.
 */
package app.sales.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The DAO calls that no screen reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private MainDatabase db;

    @Before
    public void open() {
        db = Fixtures.database();
    }

    @After
    public void close() {
        Fixtures.closeDatabase();
    }

    @Test
    public void customersSuppliersProductsAndTheUserAreUpdatedInPlace() {
        // Each block changes one field of a stored row, writes it back with its update method and
        // reads it again by id, so a failure points at the update of that one entity.
        CustomerDaoImpl customers = (CustomerDaoImpl) db.getCustomerDao();
        Customer customer = customers.getCustomerById(Fixtures.customer("Asha", "555"));
        customer.mobileNumber = "98765";
        customers.updateCustomer(customer);
        assertEquals("98765", customers.getCustomerById(customer.customerId).mobileNumber);

        SupplierDaoImpl suppliers = (SupplierDaoImpl) db.getSupplierDao();
        Supplier supplier = suppliers.getSupplierById(Fixtures.supplier("Metro", "777"));
        supplier.GstNumber = "GST-1";
        suppliers.updateSupplier(supplier);
        assertEquals("GST-1", suppliers.getSupplierById(supplier.supplierId).GstNumber);

        RowProductDaoImpl products = (RowProductDaoImpl) db.getRowProductDao();
        Product product = products.getRowProductById(Fixtures.product("Bolt", 2.5, 1.5));
        product.unitName = "box";
        product.sellingPrice = 3.0;
        products.updateProduct(product);
        assertEquals(3.0, products.getRowProductById(product.rowProductId).sellingPrice, 0);
        assertEquals("box", products.getUnitName(product.rowProductId));

        UserDaoImpl users = (UserDaoImpl) db.getUserDao();
        // The profile is inserted first with id 1, and the update then targets that same id;
        // getUser takes no id, and the test expects it to return this profile.
        UserProfile user = new UserProfile();
        user.userId = 1;
        user.email = "ravi@example.com";
        users.insertUser(user);
        user.companyName = "Ravi Stores";
        users.updateUser(user);
        assertEquals("Ravi Stores", users.getUser().companyName);
    }

    @Test
    public void deletingAnInvoicesMovementsLeavesTheOthers() {
        // Two sales movements, of invoices 1 and 2 (quantities 2 and 3), and a purchase movement
        // also numbered 2. Deleting by type and id removes only the sales movement of invoice 2.
        // The sales sum falls from 5 to 2 and the purchase sum stays 10, because the type must
        // match as well as the id.
        int bolt = Fixtures.product("Bolt", 2.5, 1.5);
        Fixtures.movement(bolt, "Sales InVoice", 1, Fixtures.day(-2), 2, 2.5);
        Fixtures.movement(bolt, "Sales InVoice", 2, Fixtures.day(-1), 3, 2.5);
        Fixtures.movement(bolt, "Purchase InVoice", 2, Fixtures.day(-1), 10, 1.5);
        StockKeeperDaoImpl dao = (StockKeeperDaoImpl) db.getStockKeeperDao();
        dao.deleteByTypeAndId("Sales InVoice", 2);
        assertEquals(2, dao.sumUnitSizeByProduct("Sales InVoice", bolt), 0);
        assertEquals(10, dao.sumUnitSizeByProduct("Purchase InVoice", bolt), 0);
    }

    @Test
    public void listConvertersWriteANullOrEmptyListAsEmptyText() {
        // Null and an empty list both write "", and reading "" back gives an empty list for both
        // converters.
        IntegerListConverter ints = new IntegerListConverter();
        DoubleListConverter doubles = new DoubleListConverter();
        assertEquals("", ints.toCsv(null));
        assertTrue(ints.fromCsv(ints.toCsv(new ArrayList<>())).isEmpty());
        assertTrue(doubles.fromCsv(doubles.toCsv(null)).isEmpty());
    }
}
