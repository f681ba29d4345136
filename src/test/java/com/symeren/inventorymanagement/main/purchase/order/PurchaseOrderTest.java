/*
 * Drives the purchase order screens under Robolectric against the test database: a filled form is
 * saved, then the stored order, the list row, the display, the edit path, the invoice tab and each
 * refusal message are checked. Most tests start from saveOrderWithTwoLines, which seeds one
 * supplier and two products, fills and saves the form, and returns the order id from the intent
 * that opens the display. display then builds that display screen from the id. Fixtures.idle
 * follows each list or display build before its views are read.
 */
package com.symeren.inventorymanagement.main.purchase.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;
import com.symeren.inventorymanagement.main.purchase.invoice.PurchaseInvoiceDisplay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.sales.report.PurchaseOrder;
import app.ui.purchase.order.PurchaseOrderDateListener;

public class PurchaseOrderTest extends ScreenTest {
    /**
     * Lines are 10 at 1.5 and 4 at 0.5, so the subtotal is 15 + 2 = 17, and the adjustment of 3
     * makes the stored total 20, the figures the first test checks.
     */
    private int saveOrderWithTwoLines() {
        Fixtures.supplier("Metro", "777");
        Fixtures.product("Bolt", 2.5, 1.5);
        Fixtures.product("Nut", 1, 0.5);
        AddPurchaseOrder form = Robolectric.buildActivity(AddPurchaseOrder.class).setup().get();
        // With no order stored yet the form proposes order number 1, which later shows in the list
        // as PO-1.
        assertEquals("1", form.viewBinding.editText2.getText().toString());
        // The month argument counts from zero, so 11 is December.
        new PurchaseOrderDateListener(form).onDateSet(null, 2026, 11, 10);
        Fixtures.addLine(form.viewBinding.extendedFab, 0, "10", "1.5");
        Fixtures.addLine(form.viewBinding.extendedFab, 1, "4", "0.5");
        form.viewBinding.editText1.setText("3");
        form.viewBinding.editText4.setText("REF-9");
        // A valid save starts the display screen, and its PurchaseOrderId extra carries the new
        // order's id; 0 comes back if the extra is missing.
        shadowOf(form).clickMenuItem(R.id.save);

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PurchaseOrderDisplay.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("PurchaseOrderId", 0);
    }

    private PurchaseOrderDisplay display(int orderId) {
        PurchaseOrderDisplay display = Robolectric.buildActivity(PurchaseOrderDisplay.class,
                new Intent().putExtra("PurchaseOrderId", orderId)).setup().get();
        Fixtures.idle();
        return display;
    }

    @Test
    public void aSavedOrderIsListedAndShown() {
        int orderId = saveOrderWithTwoLines();
        PurchaseOrder order = database.getPurchaseOrderDao().findById(orderId);
        assertEquals(List.of(10.0, 4.0), order.productQty);
        assertEquals(20.0, order.totalAmount, 0);

        PurchaseOrderList list = Robolectric.buildActivity(PurchaseOrderList.class).setup().get();
        Fixtures.idle();
        View row = Fixtures.row(list.binding.recyclerView, 0);
        assertEquals("Metro", text(row, R.id.customer_display_name));
        assertEquals("PO-1", text(row, R.id.sales_order_number));
        // The status text is compared with its trailing spaces, so any change to that padding
        // fails this check.
        assertEquals("Pending   ", text(row, R.id.sales_order_status));

        PurchaseOrderDisplay display = display(orderId);
        View root = display.binding.rootView;
        assertEquals("3.0", text(root, R.id.adjustment));
        // The sub total leaves out the adjustment: 17, while the stored total is 20.
        assertEquals("17.0", text(root, R.id.sub_total));
        assertEquals("REF-9", text(root, R.id.purchase_order_reference));
        // One child view per order line.
        assertEquals(2, ((LinearLayout) root.findViewById(R.id.product_container_layout)).getChildCount());
    }

    @Test
    public void theDisplaysEditActionSavesAChangedOrder() {
        int orderId = saveOrderWithTwoLines();
        ActivityController<PurchaseOrderDisplay> shown = Robolectric.buildActivity(PurchaseOrderDisplay.class,
                new Intent().putExtra("PurchaseOrderId", orderId)).setup();
        PurchaseOrderDisplay display = shown.get();
        // The edit action reopens the add form with the intent the display started, which puts it
        // in update mode with both lines loaded.
        shadowOf(display).clickMenuItem(R.id.edit);
        AddPurchaseOrder form = Robolectric.buildActivity(AddPurchaseOrder.class,
                shadowOf(display).getNextStartedActivity()).setup().get();
        assertEquals("Update Order", form.getSupportActionBar().getTitle());
        assertEquals(2, form.productRows.size());
        form.viewBinding.editText1.setText("5");
        shadowOf(form).clickMenuItem(R.id.save);

        assertTrue(form.isFinishing());
        // Pausing and resuming the still-open display makes it reload, so the changed adjustment
        // shows without rebuilding the screen: 17 + 5 = 22.
        shown.pause().resume();
        Fixtures.idle();
        View root = display.binding.rootView;
        assertEquals("22.0/-", text(root, R.id.order_amount));
        assertEquals("5.0", text(root, R.id.adjustment));
        assertEquals("22.0", text(root, R.id.total_purchase_order_amount));
        PurchaseOrderList list = Robolectric.buildActivity(PurchaseOrderList.class).setup().get();
        Fixtures.idle();
        assertEquals("22.0/-", text(Fixtures.row(list.binding.recyclerView, 0), R.id.sales_order_amount));
    }

    @Test
    public void theInvoiceTabOfAnOrderWithoutInvoiceAddsOne() {
        int orderId = saveOrderWithTwoLines();
        PurchaseOrderDisplay display = display(orderId);
        // An order with no invoice offers add_invoice, which opens the invoice form.
        display.findViewById(R.id.add_invoice).performClick();
        assertEquals(AddPurchaseInvoice.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClearedOrPartlyTypedNumberCountsAsNoneAndANewProductJoinsTheOpenDialog() {
        Fixtures.supplier("Metro", "777");
        Fixtures.product("Bolt", 2.5, 1.5);
        ActivityController<AddPurchaseOrder> shown = Robolectric.buildActivity(AddPurchaseOrder.class).setup();
        AddPurchaseOrder form = shown.get();
        new PurchaseOrderDateListener(form).onDateSet(null, 2026, 11, 10);
        // One line of 4 at 7 gives 28; the adjustment is then set to 4, cleared, and set to a lone
        // minus sign, and both the empty and the partial text leave the total at 28.
        Fixtures.fillLine(Fixtures.typePartlyAndAdd(form.viewBinding.extendedFab), 0, "4", "7");
        form.viewBinding.editText1.setText("4");
        form.viewBinding.editText1.setText("");
        assertEquals("28.0", form.viewBinding.textView4.getText().toString());
        form.viewBinding.editText1.setText("-");
        assertEquals("28.0", form.viewBinding.textView4.getText().toString());

        // A product created from inside the open line dialog is offered there at once, so the
        // dialog stays up until the Washer line, 2 at 0.5, is filled.
        form.viewBinding.extendedFab.performClick();
        AlertDialog dialog = Fixtures.newProductFromDialog(shown, "Washer");
        assertTrue(dialog.isShowing());
        Fixtures.fillLine(dialog, 1, "2", "0.5");
        assertFalse(dialog.isShowing());
        shadowOf(form).clickMenuItem(R.id.save);
        PurchaseOrder order = database.getPurchaseOrderDao()
                .findById(shadowOf(form).getNextStartedActivity().getIntExtra("PurchaseOrderId", 0));
        // The unparsable adjustment is stored as zero, and the total is 28 + 1 = 29.
        assertEquals(0.0, order.orderAdjustmentAmount, 0);
        assertEquals(29.0, order.totalAmount, 0);
    }

    /**
     * Saves, expects the given toast and confirms the form stayed open; the form is returned so
     * the next check can run on the same screen.
     */
    private AddPurchaseOrder refused(AddPurchaseOrder form, String message) {
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        return form;
    }

    @Test
    public void eachRefusalKeepsTheScreenWithItsMessage() {
        // Checks run in this order: supplier, products, date, number, then a number already used;
        // each step fixes only the previous cause, so every message can be reached. The product is
        // seeded first so only the missing supplier is at fault.
        Fixtures.product("Bolt", 2.5, 1.5);
        refused(Robolectric.buildActivity(AddPurchaseOrder.class).setup().get(), "Add Supplier To Add Purchase Order");
        Fixtures.supplier("Metro", "777");
        AddPurchaseOrder form = refused(Robolectric.buildActivity(AddPurchaseOrder.class).setup().get(),
                "Add Products To Add Purchase Order");
        Fixtures.addLine(form.viewBinding.extendedFab, 0, "1", "1.5");
        refused(form, "Select Purchase Order Date");
        new PurchaseOrderDateListener(form).onDateSet(null, 2026, 11, 10);
        // Clearing the proposed number leaves only the empty-number case.
        form.viewBinding.editText2.setText("");
        refused(form, "Add Purchase Order Number");

        // Order number 5 is saved here so that a fresh form using 5 again is refused as taken.
        form.viewBinding.editText2.setText("5");
        shadowOf(form).clickMenuItem(R.id.save);
        form = Robolectric.buildActivity(AddPurchaseOrder.class).setup().get();
        Fixtures.addLine(form.viewBinding.extendedFab, 0, "1", "1.5");
        new PurchaseOrderDateListener(form).onDateSet(null, 2026, 11, 10);
        form.viewBinding.editText2.setText("5");
        refused(form, "Add New Purchase Order Number");
    }

    @Test
    public void anInvoicedOrderShowsItsInvoice() {
        int orderId = saveOrderWithTwoLines();
        int supplierId = database.getSupplierDao().getSupplierByName("Metro").supplierId;
        int invoiceId = Fixtures.purchaseInvoice(supplierId, 1, Fixtures.day(-11), 20);
        app.sales.report.PurchaseInvoice invoice = database.getPurchaseInvoiceDao().getInvoice(invoiceId);
        // The invoice is tied to the order through the order's number, 1, not its database id; the
        // change is written back through the DAO's update adapter.
        invoice.purchaseOrderNumber = 1;
        ((app.sales.report.PurchaseInvoiceDaoImpl) database.getPurchaseInvoiceDao()).updateAdapter.f(invoice);

        PurchaseOrderList list = Robolectric.buildActivity(PurchaseOrderList.class).setup().get();
        Fixtures.idle();
        assertEquals("Invoiced   ", text(Fixtures.row(list.binding.recyclerView, 0), R.id.sales_order_status));

        PurchaseOrderDisplay display = display(orderId);
        RecyclerView invoices = display.findViewById(R.id.rv_purchase_invoice_list);
        assertEquals(1, invoices.getAdapter().getItemCount());
        // Once an invoice exists the add_invoice view is hidden.
        assertEquals(View.GONE, display.findViewById(R.id.add_invoice).getVisibility());
        Fixtures.row(invoices, 0).performClick();
        Intent next = shadowOf(display).getNextStartedActivity();
        assertEquals(PurchaseInvoiceDisplay.class.getName(), next.getComponent().getClassName());
        // The invoice row hands its own id to the invoice display.
        assertEquals(invoiceId, next.getIntExtra("PurchaseInvoiceId", 0));
    }
}
