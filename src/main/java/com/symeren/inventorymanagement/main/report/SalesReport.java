/*
 * Hosts the sales report as two tabs, product-wise and then customer-wise, sharing the same report
 * layout as the purchase report. The two listener interfaces both land in one onItemClick, so the
 * tab order set up in onCreate decides which screen a tap opens.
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
import com.symeren.inventorymanagement.main.sales.customer.CustomerDisplay;

import java.util.ArrayList;

import app.sales.report.CustomerReportAdapter;
import app.sales.report.ProductSalesReportAdapter;
import app.ui.binding.TabPagerBinding;
import app.ui.report.CustomerWiseReportFragment;
import app.ui.report.SalesReportPagerAdapter;
import app.ui.report.ProductWiseReportFragment;

/**
 * The sales report: sales by product and by customer between two dates, one tab each. A tapped
 * row opens its product or customer.
 */
public class SalesReport extends DisplayActivity
        implements ProductSalesReportAdapter.ItemClickCallback, CustomerReportAdapter.OnItemClickListener {
    /**
     * Set in onCreate. onItemClick reads its viewPager to see which tab is in view.
     */
    public TabPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        binding = new TabPagerBinding((ConstraintLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.view_pager));
        // Index 0 must stay the product tab and index 1 the customer tab, because onItemClick maps
        // tab positions to screens.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProductWiseReportFragment());
        fragments.add(new CustomerWiseReportFragment());
        showTabs(binding.rootView, binding.toolbar, binding.tabLayout, binding.viewPager,
                new SalesReportPagerAdapter(getSupportFragmentManager(), this, fragments), "Product Wise", "Customer Wise");
        // getSupportActionBar() is used directly, so an action bar must exist once showTabs has
        // run.
        getSupportActionBar().setTitle("Sales Report");
    }

    // Both lists report a tap through onItemClick: the tab in view tells a product from a customer.
    @Override
    public void onItemClick(int id) {
        // For example, a tap on a row with id 4 while tab 1 is in view opens CustomerDisplay with
        // CustomerId 4. The same tap on tab 0 opens ProductDisplay with RowProductId 4.
        if (binding.viewPager.getCurrentItem() == 0) {
            startActivity(new Intent(this, ProductDisplay.class).putExtra("RowProductId", id));
        } else {
            startActivity(new Intent(this, CustomerDisplay.class).putExtra("CustomerId", id));
        }
    }
}
