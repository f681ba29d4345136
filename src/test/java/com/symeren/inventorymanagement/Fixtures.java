/*
 * Builds the rows, dates and UI steps that the Robolectric tests share. Every data helper gets its
 * DAO from database(), so seeded rows land in the instance that the test's screens also open. A
 * helper that returns an id reads the row back by its name or number after inserting it. The UI
 * helpers drive add-item dialogs, the New-product round trip and list layout. idle() runs queued
 * main-looper work between steps, and closeDatabase() pairs with database() as each test's
 * after-step.
 */
package com.symeren.inventorymanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.AddRowProduct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;

import app.sales.report.DateFormatter;
import app.sales.report.Customer;
import app.sales.report.PurchasePayment;
import app.sales.report.SalePayment;
import app.sales.report.StockMovement;
import app.sales.report.PurchaseInvoice;
import app.sales.report.PurchaseInvoiceDaoImpl;
import app.sales.report.PurchasePaymentDao;
import app.sales.report.SalePaymentDaoImpl;
import app.sales.report.SalesInvoice;
import app.sales.report.SalesInvoiceDao_Impl;
import app.sales.report.StockKeeperDaoImpl;
import app.sales.report.CustomerDaoImpl;
import app.sales.report.Prefix;
import app.sales.report.Product;
import app.sales.report.RowProductDaoImpl;
import app.sales.report.Supplier;
import app.sales.report.SupplierDaoImpl;

/**
 * Rows the screen tests start from, stored through the DAOs' own insert paths.
 */
public final class Fixtures {
    private Fixtures() {
    }

    public static MainDatabase database() {
        return MainDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Closes the shared database, so the next test opens its own. */
    public static void closeDatabase() {
        // When no instance is open nothing happens, so a test that never touched the database can
        // still run this after-step.
        if (MainDatabase.instance != null) {
            MainDatabase.instance.close();
            MainDatabase.instance = null;
        }
    }

    public static void prefix() {
        Prefix prefix = new Prefix();
        // There is one prefix row, with id 1, which ScreenTest adds before each screen test.
        // Screens join these prefixes to numbers: for example "SI-" and sales invoice 4 show as
        // SI-4 in ProductTest.
        prefix.prefixId = 1;
        prefix.salesInvoicePrefix = "SI-";
        prefix.salesOrderPrefix = "SO-";
        prefix.purchaseInvoicePrefix = "PI-";
        prefix.purchaseOrderPrefix = "PO-";
        prefix.productionPrefix = "MO-";
        database().getPrefixDao().insertPrefix(prefix);
    }

    /**
     * Returns the new customer's id by looking the row up by display name. Two fixture customers
     * with one name in the same test would make the returned id depend on which row that lookup
     * gives.
     */
    public static int customer(String name, String phone) {
        Customer customer = new Customer();
        customer.customerDisplayName = name;
        customer.salutation = "Mr.";
        customer.firstName = name;
        customer.lastName = "Rao";
        customer.companyName = name + " Co";
        customer.phoneNumber = phone;
        customer.contactPersonIDs = new ArrayList<>();
        customer.isActive = true;
        CustomerDaoImpl dao = (CustomerDaoImpl) database().getCustomerDao();
        dao.__insertionAdapterOfCustomer.f(customer);
        return dao.getCustomerByDisplayName(name).customerId;
    }

    /**
     * As with customer, the id is read back by name after the insert, so the supplier names used
     * within one test should differ.
     */
    public static int supplier(String name, String phone) {
        Supplier supplier = new Supplier();
        supplier.supllierDisplayName = name;
        supplier.salutation = "Ms.";
        supplier.firstName = name;
        supplier.lastName = "Iyer";
        supplier.companyName = name + " Co";
        supplier.phoneNumber = phone;
        supplier.contactPersonIDs = new ArrayList<>();
        supplier.activeStatus = true;
        SupplierDaoImpl dao = (SupplierDaoImpl) database().getSupplierDao();
        dao.__insertionAdapterOfSupplier.insert(supplier);
        return dao.getSupplierByName(name).supplierId;
    }

    /**
     * Every fixture product is in "pcs", the unit in the screens' "12.0pcs" and "3.0 pcs" texts.
     * sortName is the lower-cased name, e.g. "bolt", and the id is read back by product name.
     */
    public static int product(String name, double sellingPrice, double purchasePrice) {
        Product product = new Product();
        product.productName = name;
        product.sortName = name.toLowerCase();
        product.unitName = "pcs";
        product.sellingPrice = sellingPrice;
        product.purchasePrice = purchasePrice;
        product.activeStatus = true;
        RowProductDaoImpl dao = (RowProductDaoImpl) database().getRowProductDao();
        dao.insertAdapter.f(product);
        return dao.getRowProductByName(name).rowProductId;
    }

    public static void idle() {
        // Runs the tasks queued on Robolectric's paused main looper, such as posted list updates,
        // so assertions after this call see their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a product line through an add screen's add-item dialog, as a person does; each line's
     * dialog opens with an empty quantity.
     */
    public static void addLine(View addButton, int product, String qty, String rate) {
        addButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each new dialog must start with an empty quantity. A value left over from the previous
        // line fails here, before any field is filled.
        assertEquals("", ((EditText) dialog.findViewById(R.id.row_product_qty)).getText().toString());
        fillLine(dialog, product, qty, rate);
    }

    /**
     * Opens an add screen's add-item dialog and types a quantity that is not yet a number: a lone
     * point shows no amount, and with no quantity Add keeps the dialog open. Gives the dialog.
     */
    public static AlertDialog typePartlyAndAdd(View addButton) {
        addButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.row_product_rate)).setText("7");
        ((EditText) dialog.findViewById(R.id.row_product_qty)).setText(".");
        // The rate 7 is already set, yet a quantity of "." still gives "0.0", so the amount stays
        // at zero until the quantity parses.
        assertEquals("0.0", ((TextView) dialog.findViewById(R.id.row_product_amount)).getText().toString());
        ((EditText) dialog.findViewById(R.id.row_product_qty)).setText("");
        // Add with an empty quantity must leave the dialog showing. The caller gets the dialog
        // back to finish the line, e.g. with fillLine.
        dialog.findViewById(R.id.add_item).performClick();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Picks the product at this position in an open add-item dialog, and adds its line. */
    public static void fillLine(AlertDialog dialog, int product, String qty, String rate) {
        ((Spinner) dialog.findViewById(R.id.row_product_spinner)).setSelection(product);
        // Idling lets any selection work queued on the main looper run before the quantity and
        // rate are typed into the dialog.
        idle();
        ((EditText) dialog.findViewById(R.id.row_product_qty)).setText(qty);
        ((EditText) dialog.findViewById(R.id.row_product_rate)).setText(rate);
        dialog.findViewById(R.id.add_item).performClick();
    }

    /**
     * With an add screen's add-item dialog open: saves a product of this name on AddRowProduct
     * through the dialog's New link, returns to the screen, and gives the dialog shown there.
     */
    public static AlertDialog newProductFromDialog(ActivityController<? extends Activity> screen, String name) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.new_row_product).performClick();
        // The screen is paused before the form is built and resumed after Save, as when
        // AddRowProduct sits on top of it. Any reload the screen does on resume therefore runs
        // before the dialog is read.
        screen.pause();
        // The form is built from the intent that the New link started, so any extras the dialog
        // put on that intent reach AddRowProduct.
        AddRowProduct form = Robolectric.buildActivity(AddRowProduct.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        form.name.setText(name);
        shadowOf(form).clickMenuItem(R.id.save);
        screen.resume();
        idle();
        // The dialog is read after idling, so the dialog returned is whichever one the resumed
        // screen shows.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A stored sales invoice of the customer and its id. */
    public static int salesInvoice(int customerId, int number, Date date, double total) {
        // The id is read back by invoice number, so each sales invoice that a test stores needs
        // its own number.
        SalesInvoice invoice = new SalesInvoice();
        invoice.customerId = customerId;
        invoice.salesInvoiceNumber = number;
        invoice.salesInvoiceDate = date;
        invoice.totalAmount = total;
        SalesInvoiceDao_Impl dao = (SalesInvoiceDao_Impl) database().getSalesInvoiceDao();
        dao.insertionAdapter.f(invoice);
        return dao.getIdByNumber(number);
    }

    public static int purchaseInvoice(int supplierId, int number, Date date, double total) {
        // Like salesInvoice, this reads the id back by purchase invoice number, so numbers within
        // a test must differ.
        PurchaseInvoice invoice = new PurchaseInvoice();
        invoice.supplierId = supplierId;
        invoice.purchaseInvoiceNumber = number;
        invoice.purchaseInvoiceDate = date;
        invoice.totalAmount = total;
        PurchaseInvoiceDaoImpl dao = (PurchaseInvoiceDaoImpl) database().getPurchaseInvoiceDao();
        dao.insertAdapter.f(invoice);
        return dao.getIdByNumber(number);
    }

    public static void salePayment(int invoiceId, double amount) {
        SalePayment payment = new SalePayment();
        payment.invoiceId = invoiceId;
        payment.amount = amount;
        ((SalePaymentDaoImpl) database().getSalePaymentDao()).insertionAdapter.f(payment);
    }

    public static void purchasePayment(int invoiceId, double amount) {
        PurchasePayment payment = new PurchasePayment();
        payment.invoiceId = invoiceId;
        payment.amount = amount;
        ((PurchasePaymentDao) database().getPurchasePaymentDao()).insertAdapter.insert(payment);
    }

    /** Lays a list out so its rows exist, and returns the row at this position. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs, and layout gives a 1000×2000 box, so the
        // RecyclerView creates holders for the rows that fit. A position outside that box has no
        // holder, and reading its itemView then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A stored stock movement of the product: "Sales InVoice" or "Purchase InVoice". */
    public static void movement(int productId, String type, int invoiceId, Date date, double quantity, double price) {
        StockMovement movement = new StockMovement();
        movement.productId = productId;
        movement.movementType = type;
        movement.movementId = invoiceId;
        movement.movementDate = date;
        movement.movementUnitName = "pcs";
        movement.movementUnitSize = quantity;
        movement.movementUnitPrice = price;
        // The total is quantity × price, e.g. 3 × 2.5 = 7.5. movementId holds the invoice id that
        // ProductTest's In/Out rows open.
        movement.movementTotalPrice = quantity * price;
        ((StockKeeperDaoImpl) database().getStockKeeperDao()).insert(movement);
    }

    /** The start of the day this many days from today, as the screens store dates. */
    public static Date day(int fromToday) {
        // Negative counts go back in time: day(-7) is the start of the day a week before today.
        DateFormatter dates = DateFormatter.getInstance();
        return dates.addDays(dates.startOfDay(new Date()), fromToday);
    }
}
