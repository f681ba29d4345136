package com.symeren.inventorymanagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.symeren.inventorymanagement.main.database.MainDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.sales.report.Customer;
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
        if (MainDatabase.instance != null) {
            MainDatabase.instance.close();
            MainDatabase.instance = null;
        }
    }

    public static void prefix() {
        Prefix prefix = new Prefix();
        prefix.prefixId = 1;
        prefix.salesInvoicePrefix = "SI-";
        prefix.salesOrderPrefix = "SO-";
        prefix.purchaseInvoicePrefix = "PI-";
        prefix.purchaseOrderPrefix = "PO-";
        prefix.productionPrefix = "MO-";
        database().getPrefixDao().insertPrefix(prefix);
    }

    public static int customer(String name, String phone) {
        Customer customer = new Customer();
        customer.customerDisplayName = name;
        customer.firstName = name;
        customer.companyName = name + " Co";
        customer.phoneNumber = phone;
        customer.contactPersonIDs = new ArrayList<>();
        customer.isActive = true;
        CustomerDaoImpl dao = (CustomerDaoImpl) database().getCustomerDao();
        dao.__insertionAdapterOfCustomer.f(customer);
        return dao.getCustomerByDisplayName(name).customerId;
    }

    public static int supplier(String name, String phone) {
        Supplier supplier = new Supplier();
        supplier.supllierDisplayName = name;
        supplier.firstName = name;
        supplier.companyName = name + " Co";
        supplier.phoneNumber = phone;
        supplier.contactPersonIDs = new ArrayList<>();
        supplier.activeStatus = true;
        SupplierDaoImpl dao = (SupplierDaoImpl) database().getSupplierDao();
        dao.__insertionAdapterOfSupplier.insert(supplier);
        return dao.getSupplierByName(name).supplierId;
    }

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a product line through an add screen's add-item dialog, as a person does. */
    public static void addLine(View addButton, int product, String qty, String rate) {
        addButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.row_product_spinner)).setSelection(product);
        idle();
        ((EditText) dialog.findViewById(R.id.row_product_qty)).setText(qty);
        ((EditText) dialog.findViewById(R.id.row_product_rate)).setText(rate);
        dialog.findViewById(R.id.add_item).performClick();
    }
}
