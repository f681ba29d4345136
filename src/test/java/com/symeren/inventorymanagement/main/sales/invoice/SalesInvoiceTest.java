/*
 * Exercises sales invoice creation, display, payment and refusal screens. saveInvoiceWithTwoLines
 * seeds a customer and two products, saves a form with two lines, a negative adjustment, notes and
 * terms, checks the stored invoice and returns its id. display and pay rebuild the display or add
 * a payment for that id. Payment tests depend on the stored total of 15: the display still offers
 * a payment after 5 is paid and hides it once 15 is paid.
 */
package com.symeren.inventorymanagement.main.sales.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.payment.salespayment.AddSalesPayement;
import com.symeren.inventorymanagement.main.payment.salespayment.SalePaymentDisplay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.payment.sales.SalesPaymentDateListener;
import app.sales.invoice.fragment.InvoiceDatePickerListener;
import app.sales.report.SalesInvoice;
import app.sales.report.StockKeeperDaoImpl;

public class SalesInvoiceTest extends ScreenTest {
    /**
     * Lines are 4 at 2.5 and 10 at 1, a subtotal of 10 + 10 = 20; the -5 adjustment leaves a total
     * of 15.
     */
    private int saveInvoiceWithTwoLines() {
        int customerId = Fixtures.customer("Asha", "555");
        Fixtures.product("Bolt", 2.5, 1);
        Fixtures.product("Nut", 1, 0.5);
        AddSalesInvoice form = Robolectric.buildActivity(AddSalesInvoice.class).setup().get();
        // Month 11 is December, as months count from zero; the display later shows 16/12/2026.
        new InvoiceDatePickerListener(form).onDateSet(null, 2026, 11, 16);
        Fixtures.addLine(form.binding.extendedFab, 0, "4", "2.5");
        Fixtures.addLine(form.binding.extendedFab, 1, "10", "1");
        form.binding.editText1.setText("-5");
        // editText2 holds customer notes and editText6 the terms, as the display test reads them
        // back.
        form.binding.editText2.setText("thanks");
        form.binding.editText6.setText("pay in 30 days");
        shadowOf(form).clickMenuItem(R.id.save);

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(SalesInvoiceDisplay.class.getName(), next.getComponent().getClassName());
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(next.getIntExtra("SalesInvoiceId", 0));
        assertEquals(customerId, invoice.customerId);
        // The first invoice saved gets number 1.
        assertEquals(1, invoice.salesInvoiceNumber);
        assertEquals(15.0, invoice.totalAmount, 0);
        return invoice.salesInvoiceId;
    }

    @Test
    public void aClearedOrPartlyTypedNumberCountsAsNoneAndANewProductJoinsTheOpenDialog() {
        Fixtures.customer("Asha", "555");
        Fixtures.product("Bolt", 2.5, 1);
        ActivityController<AddSalesInvoice> shown = Robolectric.buildActivity(AddSalesInvoice.class).setup();
        AddSalesInvoice form = shown.get();
        new InvoiceDatePickerListener(form).onDateSet(null, 2026, 11, 16);
        // One line of 4 at 7 gives 28; neither an empty adjustment nor a lone minus sign changes
        // it.
        Fixtures.fillLine(Fixtures.typePartlyAndAdd(form.binding.extendedFab), 0, "4", "7");
        form.binding.editText1.setText("4");
        form.binding.editText1.setText("");
        assertEquals("28.0", form.binding.textView5.getText().toString());
        form.binding.editText1.setText("-");
        assertEquals("28.0", form.binding.textView5.getText().toString());

        // The Washer product added from the open dialog can be picked at once in that dialog,
        // which closes once its line, 2 at 0.5, is filled.
        form.binding.extendedFab.performClick();
        AlertDialog dialog = Fixtures.newProductFromDialog(shown, "Washer");
        assertTrue(dialog.isShowing());
        Fixtures.fillLine(dialog, 1, "2", "0.5");
        assertFalse(dialog.isShowing());
        shadowOf(form).clickMenuItem(R.id.save);
        SalesInvoice invoice = database.getSalesInvoiceDao()
                .findById(shadowOf(form).getNextStartedActivity().getIntExtra("SalesInvoiceId", 0));
        // The unparsable adjustment is stored as zero, and the total is 28 + 1 = 29.
        assertEquals(0.0, invoice.invoiceAdjustmentAmount, 0);
        assertEquals(29.0, invoice.totalAmount, 0);
    }

    private SalesInvoiceDisplay display(int invoiceId) {
        Intent intent = new Intent().putExtra("SalesInvoiceId", invoiceId);
        SalesInvoiceDisplay display = Robolectric.buildActivity(SalesInvoiceDisplay.class, intent).setup().get();
        Fixtures.idle();
        return display;
    }

    @Test
    public void savingStoresTheInvoiceAndOneStockMovementPerLine() {
        int invoiceId = saveInvoiceWithTwoLines();
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(invoiceId);
        // Quantities and per-unit amounts are stored in line order.
        assertEquals(List.of(4.0, 10.0), invoice.productQtyS);
        assertEquals(List.of(2.5, 1.0), invoice.productAmounts);
        StockKeeperDaoImpl stock = (StockKeeperDaoImpl) database.getStockKeeperDao();
        // Each line writes its own Sales InVoice stock movement: 4 + 10 = 14 units for the
        // invoice, of which 4 are Bolt.
        assertEquals(14, stock.sumUnitSizeByMovement("Sales InVoice", invoiceId), 0);
        assertEquals(4, stock.sumUnitSizeByProduct("Sales InVoice", invoice.productIds.get(0)), 0);
    }

    @Test
    public void displayShowsTheStoredInvoice() {
        int invoiceId = saveInvoiceWithTwoLines();
        SalesInvoiceDisplay display = display(invoiceId);

        assertEquals("Asha", display.binding.firstText.getText().toString());
        assertEquals("SI-1", display.binding.secondText.getText().toString());
        // No payment yet, so the status is UnPaid.
        assertEquals("UnPaid", display.binding.thirdText.getText().toString());
        assertEquals("16/12/2026", ((TextView) display.findViewById(R.id.invoice_date)).getText().toString());
        assertEquals("thanks", ((TextView) display.findViewById(R.id.sales_invoice_customer_notes)).getText().toString());
        assertEquals("pay in 30 days", ((TextView) display.findViewById(R.id.sales_invoice_terms_and_condition)).getText().toString());
        // The sub total is taken before the -5 adjustment.
        assertEquals("20.0", ((TextView) display.findViewById(R.id.sub_total)).getText().toString());
        assertEquals(2, ((LinearLayout) display.findViewById(R.id.product_container_layout)).getChildCount());
    }

    /**
     * Adds a payment of the given amount dated 17 December 2026 and expects the form to finish.
     */
    private void pay(int invoiceId, String amount) {
        Intent intent = new Intent().putExtra("SalesInvoiceId", invoiceId);
        AddSalesPayement form = Robolectric.buildActivity(AddSalesPayement.class, intent).setup().get();
        form.binding.editText1.setText(amount);
        new SalesPaymentDateListener(form).onDateSet(null, 2026, 11, 17);
        shadowOf(form).clickMenuItem(R.id.save);
        assertTrue(form.isFinishing());
    }

    @Test
    public void paymentsAreListedAndTheAddButtonHidesOncePaid() {
        int invoiceId = saveInvoiceWithTwoLines();
        // 5 of 15 paid leaves 10 due, so adding payments stays possible.
        pay(invoiceId, "5");
        SalesInvoiceDisplay display = display(invoiceId);
        RecyclerView list = display.findViewById(R.id.rv_payment_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, display.findViewById(R.id.add_payment).getVisibility());

        // 5 + 10 = 15 settles the invoice: the add button hides and the status becomes Paid, and
        // the display is rebuilt to show it.
        pay(invoiceId, "10");
        display = display(invoiceId);
        assertEquals(2, ((RecyclerView) display.findViewById(R.id.rv_payment_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, display.findViewById(R.id.add_payment).getVisibility());
        assertEquals("Paid", display.binding.thirdText.getText().toString());
    }

    @Test
    public void tappingAPaymentShowsIt() {
        int invoiceId = saveInvoiceWithTwoLines();
        pay(invoiceId, "5");
        SalesInvoiceDisplay display = display(invoiceId);
        RecyclerView list = display.findViewById(R.id.rv_payment_list);
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this the holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(display).getNextStartedActivity();
        assertEquals(SalePaymentDisplay.class.getName(), next.getComponent().getClassName());
        SalePaymentDisplay payment = Robolectric.buildActivity(SalePaymentDisplay.class, next).setup().get();
        assertEquals("5.0/-", ((TextView) payment.findViewById(R.id.payment_amount)).getText().toString());
        assertEquals("17/12/2026", ((TextView) payment.findViewById(R.id.payment_date)).getText().toString());
        assertEquals("SI-1", ((TextView) payment.findViewById(R.id.invoice_number)).getText().toString());
    }

    @Test
    public void savingIsRefusedWithoutCustomerLineOrDate() {
        Fixtures.product("Bolt", 2.5, 1);
        AddSalesInvoice form = Robolectric.buildActivity(AddSalesInvoice.class).setup().get();
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("Add Customer To Add Sales Invoice", ShadowToast.getTextOfLatestToast());

        Fixtures.customer("Asha", "555");
        form = Robolectric.buildActivity(AddSalesInvoice.class).setup().get();
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("Add Products To Add Sales Invoice", ShadowToast.getTextOfLatestToast());

        Fixtures.addLine(form.binding.extendedFab, 0, "1", "2.5");
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("Select Sales Invoice Date", ShadowToast.getTextOfLatestToast());
        // A max invoice number of 0 shows that none of the three attempts saved anything.
        assertEquals(0, database.getSalesInvoiceDao().getMaxInvoiceNumber());
        assertTrue(!form.isFinishing());
    }
}
