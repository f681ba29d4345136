/*
 * Shows one purchase invoice. onCreate builds the view binding, reads the invoice id once and sets
 * up three tab fragments. onResume reloads the invoice every time the screen resumes and fills the
 * header, so payments stored elsewhere update the Paid state on return. A tapped payment row
 * arrives through onPaymentClick and opens that payment.
 */
package com.symeren.inventorymanagement.main.purchase.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.payment.purchasepayment.PurchasePaymentDisplay;

import java.util.ArrayList;

import app.invoice.purchase.PurchaseInvoicePagerAdapter;
import app.invoice.purchase.PurchaseInvoiceDetailFragment;
import app.invoice.purchase.PurchaseInvoiceHistoryFragment;
import app.invoice.purchase.PurchaseInvoicePaymentFragment;
import app.sales.report.DateFormatter;
import app.sales.report.PaymentAdapter;
import app.sales.report.PurchaseInvoice;
import app.ui.binding.TabPagerCollapsingBinding;

/**
 * One purchase invoice (the "PurchaseInvoiceId" extra): a header with its supplier, number, payment
 * state, amount and date over the details, payments and history tabs.
 */
public class PurchaseInvoiceDisplay extends DisplayActivity implements PaymentAdapter.OnPaymentClickListener {
    /**
     * Built in onCreate from the inflated layout and null before that.
     */
    public TabPagerCollapsingBinding binding;
    /**
     * Read once in onCreate, with 0 when the extra is absent. onResume uses it on every resume.
     */
    public int purchaseInvoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, and no content view is set here. Its root is
        // handed to showTabs instead.
        View view = getLayoutInflater().inflate(R.layout.activity_invoice_display, null, false);
        // onResume writes the supplier, number, status, amount and date into textView1 through
        // textView5. The ids passed here must line up with those fields.
        binding = new TabPagerCollapsingBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.party_name), view.findViewById(R.id.invoice_number),
                view.findViewById(R.id.invoice_status), view.findViewById(R.id.invoice_amount),
                view.findViewById(R.id.invoice_date), view.findViewById(R.id.collapsing_toolbar),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.tab_layout), view.findViewById(R.id.view_pager));
        purchaseInvoiceId = getIntent().getIntExtra("PurchaseInvoiceId", 0);
        // The list order is the tab order: details at 0, payments at 1 and history at 2. It
        // matches the three titles given to showTabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PurchaseInvoiceDetailFragment());
        fragments.add(new PurchaseInvoicePaymentFragment());
        fragments.add(new PurchaseInvoiceHistoryFragment());
        showTabs(binding.rootView, binding.toolbar, binding.tabLayout, binding.viewPager,
                new PurchaseInvoicePagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Payments", "History");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainDatabase database = MainDatabase.getInstance(this);
        // The invoice is read at once, so purchaseInvoiceId must name a stored invoice.
        PurchaseInvoice invoice = database.getPurchaseInvoiceDao().getInvoice(purchaseInvoiceId);
        String number = database.getPrefixDao().getPrefix().purchaseInvoicePrefix + invoice.purchaseInvoiceNumber;
        // The invoice counts as paid when the stored payments reach or pass the total. With a
        // total of 500, payments of 200 and 300 sum to 500 and show Paid, while 450 shows UnPaid.
        boolean paid = database.getPurchasePaymentDao().sumAmountByInvoiceId(purchaseInvoiceId) >= invoice.totalAmount;
        // The first argument is the number label. The five views follow, then their five texts in
        // the same order, with "/-" after the amount and the date formatted through
        // DateFormatter's shared instance.
        header(number, new TextView[] {binding.textView1, binding.textView2,
                binding.textView3, binding.textView4, binding.textView5},
                database.getSupplierDao().getSupplierById(invoice.supplierId).supllierDisplayName, number,
                paid ? "Paid" : "UnPaid", invoice.totalAmount + "/-",
                DateFormatter.getInstance().format(invoice.purchaseInvoiceDate));
    }

    @Override
    public void onPaymentClick(int id) {
        // The id goes under "PurchasePaymentId", the key that PurchasePaymentDisplay reads.
        startActivity(new Intent(this, PurchasePaymentDisplay.class).putExtra("PurchasePaymentId", id));
    }
}
