/*
 * Checks a purchase invoice end to end. saveInvoiceWithTwoLines fills AddPurchaseInvoice through
 * its date listener and add-item dialog, then saves. The tests open PurchaseInvoiceDisplay by the
 * id the save passed on, record payments through AddPurchasePayment, and check the refusal when no
 * supplier exists. The lines give a total of 10 × 1 + 20 × 0.5 = 20, with 30 units moved into
 * stock.
 */
package com.symeren.inventorymanagement.main.purchase.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.Fixtures;
import com.symeren.inventorymanagement.ScreenTest;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.payment.purchasepayment.AddPurchasePayment;
import com.symeren.inventorymanagement.main.payment.purchasepayment.PurchasePaymentDisplay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.invoice.purchase.PurchaseInvoiceDateListener;
import app.payment.purchase.PurchasePaymentDateListener;
import app.sales.report.PurchaseInvoice;
import app.sales.report.StockKeeperDaoImpl;

public class PurchaseInvoiceTest extends ScreenTest {
    private int saveInvoiceWithTwoLines() {
        // Metro is the only supplier, and the form is expected to pick it without any spinner
        // step, as the supplierId assertion checks.
        int supplierId = Fixtures.supplier("Metro", "777");
        Fixtures.product("Bolt", 2.5, 1);
        Fixtures.product("Nut", 1, 0.5);
        AddPurchaseInvoice form = Robolectric.buildActivity(AddPurchaseInvoice.class).setup().get();
        // Sets the invoice date by calling the form's date listener as a picker would.
        new PurchaseInvoiceDateListener(form).onDateSet(null, 2026, 11, 16);
        // Positions 0 and 1 pick the two stored products. 10 × 1 + 20 × 0.5 makes the 20.0 total
        // asserted below.
        Fixtures.addLine(form.binding.extendedFab, 0, "10", "1");
        Fixtures.addLine(form.binding.extendedFab, 1, "20", "0.5");
        form.binding.editText2.setText("supplier note");
        form.binding.editText6.setText("net 30");
        shadowOf(form).clickMenuItem(R.id.save);

        // Saving starts PurchaseInvoiceDisplay with the new invoice's id under PurchaseInvoiceId,
        // which is how the stored row is found.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PurchaseInvoiceDisplay.class.getName(), next.getComponent().getClassName());
        PurchaseInvoice invoice = database.getPurchaseInvoiceDao().getInvoice(next.getIntExtra("PurchaseInvoiceId", 0));
        assertEquals(supplierId, invoice.supplierId);
        assertEquals(20.0, invoice.totalAmount, 0);
        StockKeeperDaoImpl stock = (StockKeeperDaoImpl) database.getStockKeeperDao();
        // Each line writes a "Purchase InVoice" movement under the invoice id, so the summed
        // quantity is 10 + 20 = 30.
        assertEquals(30, stock.sumUnitSizeByMovement("Purchase InVoice", invoice.purchaseInvoiceId), 0);
        return invoice.purchaseInvoiceId;
    }

    private PurchaseInvoiceDisplay display(int invoiceId) {
        Intent intent = new Intent().putExtra("PurchaseInvoiceId", invoiceId);
        PurchaseInvoiceDisplay display = Robolectric.buildActivity(PurchaseInvoiceDisplay.class, intent).setup().get();
        Fixtures.idle();
        return display;
    }

    @Test
    public void savingStoresTheInvoiceAndTheDisplayShowsNotesAndTermsInTheirPlaces() {
        PurchaseInvoiceDisplay display = display(saveInvoiceWithTwoLines());

        assertEquals("Metro", display.binding.textView1.getText().toString());
        // PI-1 joins the prefix row's "PI-" with 1. The form never touched the payment term, and
        // the display shows "Custom Due Date" for it.
        assertEquals("PI-1", display.binding.textView2.getText().toString());
        assertEquals("supplier note", ((TextView) display.findViewById(R.id.purchase_invoice_supplier_notes)).getText().toString());
        assertEquals("net 30", ((TextView) display.findViewById(R.id.purchase_invoice_terms_and_condition)).getText().toString());
        assertEquals("Custom Due Date", ((TextView) display.findViewById(R.id.payment_term)).getText().toString());
        assertEquals("20.0", ((TextView) display.findViewById(R.id.total_amount)).getText().toString());
    }

    private void pay(int invoiceId, String amount) {
        Intent intent = new Intent().putExtra("PurchaseInvoiceId", invoiceId);
        AddPurchasePayment form = Robolectric.buildActivity(AddPurchasePayment.class, intent).setup().get();
        form.binding.editText1.setText(amount);
        new PurchasePaymentDateListener(form).onDateSet(null, 2026, 11, 18);
        shadowOf(form).clickMenuItem(R.id.save);
    }

    @Test
    public void aPaymentIsListedShownAndHidesTheAddButtonOncePaid() {
        int invoiceId = saveInvoiceWithTwoLines();
        // 8 of the 20 is paid, so the invoice stays open and the add-payment button stays visible.
        pay(invoiceId, "8");
        PurchaseInvoiceDisplay display = display(invoiceId);
        RecyclerView list = display.findViewById(R.id.rv_payment_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, display.findViewById(R.id.add_payment).getVisibility());
        // Measuring and laying out the list gives the payment row a holder to click, as
        // Fixtures.row does.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shown = shadowOf(display).getNextStartedActivity();
        PurchasePaymentDisplay payment = Robolectric.buildActivity(PurchasePaymentDisplay.class, shown).setup().get();
        assertEquals("8.0/-", ((TextView) payment.findViewById(R.id.payment_amount)).getText().toString());

        // A further 12 brings the paid total to 8 + 12 = 20, the invoice total. A freshly built
        // display therefore hides the add button and shows Paid.
        pay(invoiceId, "12");
        display = display(invoiceId);
        assertEquals(View.GONE, display.findViewById(R.id.add_payment).getVisibility());
        assertEquals("Paid", display.binding.textView3.getText().toString());
    }

    @Test
    public void savingIsRefusedWithoutSupplier() {
        Fixtures.product("Bolt", 2.5, 1);
        AddPurchaseInvoice form = Robolectric.buildActivity(AddPurchaseInvoice.class).setup().get();
        // With a product but no supplier stored, Save shows this toast and the form stays open.
        shadowOf(form).clickMenuItem(R.id.save);
        assertEquals("Add Supplier To Add Purchase Invoice", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
