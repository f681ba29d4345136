/*
 * Checks the supplier list, add form and display screens against rows seeded through Fixtures. The
 * list test pairs each supplier's invoice totals with payments to get the payable figure. The add
 * test covers a refused duplicate display name and a stored new supplier. The display test checks
 * the dial intent, its refresh after a resume, and that only the shown supplier's invoices are
 * listed.
 */
package com.symeren.inventorymanagement.main.purchase.vendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.purchase.invoice.PurchaseInvoiceDisplay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.sales.report.Supplier;

public class SupplierTest extends ScreenTest {
    @Test
    public void listShowsEachSupplierWithTotalPurchaseAndPayable() {
        int metro = Fixtures.supplier("Metro", "777");
        Fixtures.supplier("Nova", "778");
        // Metro gets one 80 invoice with 50 paid, so its payable is 80 - 50 = 30; Nova has
        // nothing, so 0.
        Fixtures.purchasePayment(Fixtures.purchaseInvoice(metro, 1, Fixtures.day(-1), 80), 50);
        SupplierList list = Robolectric.buildActivity(SupplierList.class).setup().get();
        Fixtures.idle();

        View first = Fixtures.row(list.binding.recyclerView, 0);
        assertEquals("Metro", text(first, R.id.model_customer_name));
        // The label is read from the row, so the list must set it to the purchase wording.
        assertEquals("Total Purchase", text(first, R.id.total_sale_text));
        assertEquals("80.0/-", text(first, R.id.model_customer_total_sale));
        assertEquals("30.0/-", text(first, R.id.model_cutomer_receivable));
        assertEquals("0.0/-", text(Fixtures.row(list.binding.recyclerView, 1), R.id.model_cutomer_receivable));
    }

    @Test
    public void addSupplierStoresTheSupplierAndRefusesATakenName() {
        Fixtures.supplier("Metro", "777");
        AddSupplier form = Robolectric.buildActivity(AddSupplier.class).setup().get();
        // A display name already taken by Metro is refused, and the form stays open for a second
        // try.
        form.displayName.setText("Metro");
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("Add New Supplier Display Name", ShadowToast.getTextOfLatestToast());

        form.displayName.setText("Orbit Traders");
        // The mobile number is stored as typed and read back through the supplier found by name.
        form.mobileNumber.setText("90000");
        shadowOf(form).clickMenuItem(R.id.save);
        assertTrue(form.isFinishing());
        Supplier supplier = database.getSupplierDao().getSupplierByName("Orbit Traders");
        assertEquals("90000", supplier.mobileNumber);
    }

    @Test
    public void displayShowsDetailsDialsItsNumberAndListsItsPurchases() {
        int metro = Fixtures.supplier("Metro", "777");
        int other = Fixtures.supplier("Nova", "778");
        // Nova's invoice shares the day, so the list's count of 1 shows invoices are picked by
        // supplier.
        Fixtures.purchaseInvoice(metro, 1, Fixtures.day(-1), 80);
        Fixtures.purchaseInvoice(other, 2, Fixtures.day(-1), 20);
        ActivityController<SupplierDisplay> screen = Robolectric.buildActivity(SupplierDisplay.class,
                new Intent().putExtra("SupplierId", metro)).setup();
        Fixtures.idle();
        SupplierDisplay display = screen.get();

        View root = display.binding.root;
        // The heading joins the salutation and names as the fixture stored them.
        assertEquals("Ms. Metro Iyer", text(root, R.id.supplier_name));
        assertEquals("777", text(root, R.id.supplier_number));
        display.findViewById(R.id.send_call).performClick();
        Intent dial = shadowOf(display).getNextStartedActivity();
        // The dial intent uses the stored phone number with a tel: scheme.
        assertEquals("tel:777", dial.getDataString());
        // A number changed while the screen was away is the one dialled on return.
        Supplier changed = database.getSupplierDao().getSupplierById(metro);
        changed.phoneNumber = "999";
        database.getSupplierDao().updateSupplier(changed);
        screen.pause().resume();
        display.findViewById(R.id.send_call).performClick();
        assertEquals("tel:999", shadowOf(display).getNextStartedActivity().getDataString());

        RecyclerView purchases = display.findViewById(R.id.rv_purchase_invoice_list);
        assertEquals(1, purchases.getAdapter().getItemCount());
        // Purchase invoice numbers are shown with a PI- prefix.
        assertEquals("PI-1", text(Fixtures.row(purchases, 0), R.id.sales_order_number));
        Fixtures.row(purchases, 0).performClick();
        assertEquals(PurchaseInvoiceDisplay.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
    }
}
