/*
 * Robolectric tests that drive the sales-order screens end to end against the test database. Each
 * scenario saves an order through AddSalesOrder with saveOrderWithTwoLines. It then reads the
 * order back from the DAO, from the first row of SalesOrderList, and from SalesOrderDisplay, which
 * display opens by id. One scenario bills the order through AddSalesInvoice and checks that the
 * order turns Invoiced and links to that invoice. Another saves with no lines and expects the form
 * to stay open with a toast.
 */
package com.symeren.inventorymanagement.main.sales.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.main.sales.invoice.AddSalesInvoice;
import com.symeren.inventorymanagement.main.sales.invoice.SalesInvoiceDisplay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.inventory.core.feature.data.SalesOrder;
import app.sales.invoice.fragment.InvoiceDatePickerListener;
import app.ui.salesorder.SalesOrderDateListener;

public class SalesOrderTest extends ScreenTest {

    /**
     * Seeds one customer and two products, fills the add form and saves it. The returned id is the
     * SalesOrderId extra of the display screen that the save opens, or 0 if that extra is absent.
     */
    private int saveOrderWithTwoLines() {
        Fixtures.customer("Asha", "555");
        Fixtures.product("Bolt", 2.5, 1.5);
        Fixtures.product("Nut", 1, 0.5);
        AddSalesOrder form = Robolectric.buildActivity(AddSalesOrder.class).setup().get();
        assertEquals("SO-", form.binding.editText3.getText().toString());
        // Sets the order date by calling the date listener directly with a null picker, so no
        // dialog has to be shown.
        new SalesOrderDateListener(form).onDateSet(null, 2026, 11, 12);
        // Two lines: 2 at 2.5 gives 5.0 and 5 at 1 gives 5.0, so the stored total checked below is
        // 10.0.
        Fixtures.addLine(form.binding.extendedFab, 0, "2", "2.5");
        Fixtures.addLine(form.binding.extendedFab, 1, "5", "1");
        form.binding.editText5.setText("call first");
        shadowOf(form).clickMenuItem(R.id.save);

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(SalesOrderDisplay.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("SalesOrderId", 0);
    }

    private SalesOrderDisplay display(int orderId) {
        SalesOrderDisplay display = Robolectric.buildActivity(SalesOrderDisplay.class,
                new Intent().putExtra("SalesOrderId", orderId)).setup().get();
        Fixtures.idle();
        return display;
    }

    @Test
    public void aSavedOrderIsListedAndShown() {
        int orderId = saveOrderWithTwoLines();
        SalesOrder order = database.getSalesOrderDao().getSalesOrderById(orderId);
        assertEquals(List.of(2.0, 5.0), order.productQty);
        assertEquals(10.0, order.totalAmount, 0);

        SalesOrderList list = Robolectric.buildActivity(SalesOrderList.class).setup().get();
        Fixtures.idle();
        View row = Fixtures.row(list.binding.recyclerView, 0);
        assertEquals("Asha", text(row, R.id.customer_display_name));
        // The number is the SO- prefix shown in the form followed by 1, since this is the first
        // order saved.
        assertEquals("SO-1", text(row, R.id.sales_order_number));
        // The trailing spaces are part of the status text the row shows.
        assertEquals("Pending   ", text(row, R.id.sales_order_status));

        SalesOrderDisplay display = display(orderId);
        assertEquals("call first", text(display.binding.root, R.id.sales_order_customer_notes));
        assertEquals("10.0", text(display.binding.root, R.id.total_sales_order_amount));
        // The container holds one child view per order line, so two here.
        assertEquals(2, ((LinearLayout) display.findViewById(R.id.product_container_layout)).getChildCount());
    }

    @Test
    public void anOrderBilledByAnInvoiceShowsItAndIsInvoiced() {
        int orderId = saveOrderWithTwoLines();
        SalesOrderDisplay pending = display(orderId);
        pending.findViewById(R.id.add_invoice).performClick();
        // The invoice form is built from this intent, so it receives whatever extras the order
        // display put in it.
        Intent add = shadowOf(pending).getNextStartedActivity();
        assertEquals(AddSalesInvoice.class.getName(), add.getComponent().getClassName());
        AddSalesInvoice invoiceForm = Robolectric.buildActivity(AddSalesInvoice.class, add).setup().get();
        new InvoiceDatePickerListener(invoiceForm).onDateSet(null, 2026, 11, 13);
        Fixtures.addLine(invoiceForm.binding.extendedFab, 0, "2", "2.5");
        invoiceForm.binding.spinner3.setSelection(1);
        shadowOf(invoiceForm).clickMenuItem(R.id.save);
        // The invoice id is read from the screen opened after saving. The test later compares it
        // with the id the order display opens.
        int invoiceId = shadowOf(invoiceForm).getNextStartedActivity().getIntExtra("SalesInvoiceId", 0);

        SalesOrderList list = Robolectric.buildActivity(SalesOrderList.class).setup().get();
        Fixtures.idle();
        assertEquals("Invoiced   ", text(Fixtures.row(list.binding.recyclerView, 0), R.id.sales_order_status));

        SalesOrderDisplay display = display(orderId);
        assertEquals("Invoiced", display.binding.thirdText.getText().toString());
        RecyclerView invoices = display.findViewById(R.id.rv_sales_invoice_list);
        assertEquals(1, invoices.getAdapter().getItemCount());
        // Once the order is invoiced, the add-invoice button is hidden.
        assertEquals(View.GONE, display.findViewById(R.id.add_invoice).getVisibility());
        Fixtures.row(invoices, 0).performClick();
        Intent next = shadowOf(display).getNextStartedActivity();
        assertEquals(SalesInvoiceDisplay.class.getName(), next.getComponent().getClassName());
        assertEquals(invoiceId, next.getIntExtra("SalesInvoiceId", 0));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenWithItsMessage() {
        Fixtures.customer("Asha", "555");
        AddSalesOrder form = Robolectric.buildActivity(AddSalesOrder.class).setup().get();
        // Only a customer is seeded and no line is added, so the save is refused.
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("Add Products To Add Sales Order", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
