/*
 * Shows one supplier. onCreate builds the binding and the details, recent purchases and activity
 * tabs, and onResume reloads the supplier by the intent's id on every resume to fill the header.
 * Purchase rows report taps through onItemClick, which opens PurchaseInvoiceDisplay.
 */
package com.symeren.inventorymanagement.main.purchase.vendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.PurchaseInvoiceDisplay;

import java.util.ArrayList;

import app.sales.report.PurchaseInvoiceAdapter;
import app.sales.report.Supplier;
import app.supplier.ui.SupplierPagerAdapter;
import app.supplier.ui.RecentPurchasesFragment;
import app.supplier.ui.SupplierActivityFragment;
import app.supplier.ui.SupplierDisplayFragment;
import app.ui.binding.CollapsingTabsInfoBinding;

/**
 * One supplier (the "SupplierId" extra): name, company and number in a collapsing header over the
 * details, recent purchases and activity tabs; a tapped purchase opens its invoice.
 */
public class SupplierDisplay extends DisplayActivity implements PurchaseInvoiceAdapter.PurchaseInvoiceItemListener {
    /**
     * Set in onCreate. Its three header texts are filled in onResume.
     */
    public CollapsingTabsInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_party_display, null, false);
        binding = new CollapsingTabsInfoBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.collapsing_toolbar), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.party_name),
                view.findViewById(R.id.party_company), view.findViewById(R.id.party_number),
                view.findViewById(R.id.view_pager));
        // The tab order is details, recent purchases and activity, matching the titles passed to
        // showTabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SupplierDisplayFragment());
        fragments.add(new RecentPurchasesFragment());
        fragments.add(new SupplierActivityFragment());
        // This binding names its root field root, not rootView as the invoice and order screens
        // do.
        showTabs(binding.root, binding.toolbar, binding.tabLayout, binding.viewPager,
                new SupplierPagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Recent Purchases", "Activity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing extra gives id 0. The supplier's fields are read at once, so the id must name
        // a stored supplier.
        Supplier supplier = MainDatabase.getInstance(this).getSupplierDao()
                .getSupplierById(getIntent().getIntExtra("SupplierId", 0));
        // The display name is both the header title and the first text. The third text shows the
        // mobile number and falls back to the phone number only when mobile is null, so an empty
        // mobile string still wins.
        header(supplier.supllierDisplayName,
                new TextView[] {binding.firstText, binding.secondText, binding.thirdText}, supplier.supllierDisplayName,
                supplier.companyName, supplier.mobileNumber != null ? supplier.mobileNumber : supplier.phoneNumber);
    }

    @Override
    public void onItemClick(int id) {
        // The invoice id goes under "PurchaseInvoiceId" for PurchaseInvoiceDisplay.
        startActivity(new Intent(this, PurchaseInvoiceDisplay.class).putExtra("PurchaseInvoiceId", id));
    }
}
