package com.symeren.inventorymanagement.main.sales.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayTabs;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.invoice.fragment.InvoicePagerAdapter;
import app.sales.invoice.fragment.SalesInvoiceDetailsFragment;
import app.sales.invoice.fragment.SalesInvoiceHistoryFragment;
import app.sales.invoice.fragment.SalesInvoicePaymentsFragment;
import app.sales.report.CurrencyFormatter;
import app.sales.report.PaymentsAdapter;
import app.sales.report.SalesInvoice;
import app.ui.binding.CollapsingTextTabsPagerBinding;

/**
 * One sales invoice (the "SalesInvoiceId" extra): a header with its customer, number, payment state,
 * amount and date over the details, payments and history tabs.
 */
public class SalesInvoiceDisplay extends AppCompatActivity implements PaymentsAdapter.PaymentClickCallback {
    public CollapsingTextTabsPagerBinding binding;
    public int salesInvoiceId;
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
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        salesInvoiceId = getIntent().getIntExtra("SalesInvoiceId", 0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SalesInvoiceDetailsFragment());
        fragments.add(paymentsFragment);
        fragments.add(new SalesInvoiceHistoryFragment());
        DisplayTabs.show(binding.tabLayout, binding.viewPager,
                new InvoicePagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Payments", "History");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainDatabase database = MainDatabase.getInstance(this);
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(salesInvoiceId);
        String number = database.getPrefixDao().getPrefix().salesInvoicePrefix + invoice.salesInvoiceNumber;
        binding.collapsingToolbar.setTitle(number);
        binding.firstText.setText(database.getCustomerDao().getCustomerById(invoice.customerId).customerDisplayName);
        binding.secondText.setText(number);
        boolean paid = database.getSalePaymentDao().sumByInvoice(salesInvoiceId) >= invoice.totalAmount;
        binding.thirdText.setText(paid ? "Paid" : "UnPaid");
        binding.fourthText.setText(invoice.totalAmount + "/-");
        binding.fifthText.setText(CurrencyFormatter.getInstance().format(invoice.salesInvoiceDate));
    }

    // The payments list reports a tapped payment to this activity; its tab opens the payment.
    @Override
    public void onPaymentClicked(int id) {
        paymentsFragment.onPaymentClicked(id);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
