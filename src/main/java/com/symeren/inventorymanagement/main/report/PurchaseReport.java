/*
 * Hosts the purchase report as two tabs, product-wise and then supplier-wise. Each list reports
 * taps through its own listener interface, so each click method knows its kind without checking
 * which tab is shown. Products open ProductDisplay and suppliers open SupplierDisplay.
 */
package com.symeren.inventorymanagement.main.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.ProductDisplay;
import com.symeren.inventorymanagement.main.purchase.vendar.SupplierDisplay;

import java.util.ArrayList;

import app.sales.report.SupplierReportAdapter;
import app.sales.report.ProductPurchaseReportAdapter;
import app.ui.binding.ToolbarTabsPagerBinding;
import app.ui.purchase.report.ProductWisePurchaseReportFragment;
import app.ui.purchase.report.PurchaseReportPagerAdapter;
import app.ui.purchase.report.SupplierWisePurchaseReportFragment;

/**
 * The purchase report: purchases by product and by supplier between two dates, one tab each. A
 * tapped row opens its product or supplier.
 */
public class PurchaseReport extends DisplayActivity
        implements ProductPurchaseReportAdapter.ProductClickListener, SupplierReportAdapter.SupplierClickListener {
    /**
     * Set in onCreate from the inflated report layout.
     */
    public ToolbarTabsPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        binding = new ToolbarTabsPagerBinding((ConstraintLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.view_pager));
        // Fragment order fixes the tab order: product-wise at 0 and supplier-wise at 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProductWisePurchaseReportFragment());
        fragments.add(new SupplierWisePurchaseReportFragment());
        showTabs(binding.root, binding.toolbar, binding.tabLayout, binding.viewPager,
                new PurchaseReportPagerAdapter(getSupportFragmentManager(), this, fragments), "Product Wise", "Supplier Wise");
        // getSupportActionBar() is used directly, so an action bar must exist by this point. The
        // title follows showTabs, the only call that is given the toolbar.
        getSupportActionBar().setTitle("Purchase Report");
    }

    @Override
    public void onProductClick(int id) {
        // Products open under "RowProductId", the same key SalesReport uses for ProductDisplay.
        startActivity(new Intent(this, ProductDisplay.class).putExtra("RowProductId", id));
    }

    @Override
    public void onSupplierClick(int id) {
        // Suppliers open under "SupplierId", the key SupplierDisplay reads.
        startActivity(new Intent(this, SupplierDisplay.class).putExtra("SupplierId", id));
    }
}
