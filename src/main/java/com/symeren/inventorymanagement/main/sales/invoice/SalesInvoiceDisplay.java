/*
 * Shows one sales invoice as a collapsing header over three tabs. onCreate reads the id from the
 * intent into salesInvoiceId and builds the tabs. onResume reloads the invoice, the sum of its
 * payments, the prefix and the customer each time the screen returns, so a payment recorded
 * elsewhere updates the header. Taps on payments reach this activity through SalePaymentAdapter's
 * callback and are passed to the payments fragment, which is also one of the tabs.
 */
package com.symeren.inventorymanagement.main.sales.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.invoice.fragment.InvoicePagerAdapter;
import app.sales.invoice.fragment.SalesInvoiceDetailsFragment;
import app.sales.invoice.fragment.SalesInvoiceHistoryFragment;
import app.sales.invoice.fragment.SalesInvoicePaymentsFragment;
import app.sales.report.DateFormatter;
import app.sales.report.SalePaymentAdapter;
import app.sales.report.SalesInvoice;
import app.ui.binding.CollapsingTextTabsPagerBinding;

/**
 * One sales invoice (the "SalesInvoiceId" extra): a header with its customer, number, payment state,
 * amount and date over the details, payments and history tabs.
 */
public class SalesInvoiceDisplay extends DisplayActivity implements SalePaymentAdapter.PaymentClickCallback {
    public CollapsingTextTabsPagerBinding binding;
    /**
     * Set once in onCreate from the "SalesInvoiceId" extra (0 when absent) and used by onResume
     * for every lookup.
     */
    public int salesInvoiceId;
    /**
     * The same final instance is both the second tab and the receiver of forwarded payment taps,
     * so both roles always refer to one fragment.
     */
    public final SalesInvoicePaymentsFragment paymentsFragment = new SalesInvoicePaymentsFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_invoice_display, null, false);
        binding = new CollapsingTextTabsPagerBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.collapsing_toolbar), view.findViewById(R.id.party_name),
                view.findViewById(R.id.invoice_number), view.findViewById(R.id.invoice_status),
                view.findViewById(R.id.invoice_amount), view.findViewById(R.id.invoice_date),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.toolbar), view.findViewById(R.id.view_pager));
        salesInvoiceId = getIntent().getIntExtra("SalesInvoiceId", 0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SalesInvoiceDetailsFragment());
        // Index 1, matching the "Payments" title given to showTabs.
        fragments.add(paymentsFragment);
        fragments.add(new SalesInvoiceHistoryFragment());
        showTabs(binding.root, binding.toolbar, binding.tabLayout, binding.viewPager,
                new InvoicePagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Payments", "History");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainDatabase database = MainDatabase.getInstance(this);
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(salesInvoiceId);
        // The displayed number is the current prefix followed by the stored number; for example,
        // prefix "SI-" and number 12 give "SI-12". Changing the prefix later changes how older
        // invoices are shown.
        String number = database.getPrefixDao().getPrefix().salesInvoicePrefix + invoice.salesInvoiceNumber;
        // The invoice counts as paid once its payments add up to at least the total. With a total
        // of 500, payments of 300 and 200 give 500 >= 500, so "Paid"; an overpayment also counts
        // as paid.
        boolean paid = database.getSalePaymentDao().sumByInvoice(salesInvoiceId) >= invoice.totalAmount;
        // The number is both the header's first argument and the second text. The five texts are
        // the customer, the number, the paid state, the amount with "/-" appended and the
        // formatted invoice date, in the binding's order.
        header(number, new TextView[] {binding.firstText, binding.secondText,
                binding.thirdText, binding.fourthText, binding.fifthText},
                database.getCustomerDao().getCustomerById(invoice.customerId).customerDisplayName, number,
                paid ? "Paid" : "UnPaid", invoice.totalAmount + "/-",
                DateFormatter.getInstance().format(invoice.salesInvoiceDate));
    }

    // The payments list reports a tapped payment to this activity; its tab opens the payment.
    @Override
    public void onPaymentClicked(int id) {
        paymentsFragment.onPaymentClicked(id);
    }
}
