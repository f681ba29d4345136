/*
 * Builds a customer screen from the "CustomerId" intent extra. onCreate inflates the layout, wraps
 * its views in a CollapsingTabsBinding and passes three fragments with matching tab titles to
 * DisplayActivity's showTabs. onResume then reads the customer from MainDatabase and fills the
 * header, so the header is rebuilt every time the screen comes back to the front. Taps on sales
 * arrive through SalesInvoiceAdapter's listener interface at onItemClick.
 */
package com.symeren.inventorymanagement.main.sales.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.sales.invoice.SalesInvoiceDisplay;

import java.util.ArrayList;

import app.customer.ui.CustomerActivityFragment;
import app.customer.ui.CustomerDetailsFragment;
import app.customer.ui.CustomerPagerAdapter;
import app.customer.ui.RecentSalesFragment;
import app.sales.report.Customer;
import app.sales.report.SalesInvoiceAdapter;
import app.ui.binding.CollapsingTabsBinding;

/**
 * One customer (the "CustomerId" extra): name, company and number in a collapsing header over the
 * details, recent sales and activity tabs; a tapped sale opens its invoice.
 */
public class CustomerDisplay extends DisplayActivity implements SalesInvoiceAdapter.OnItemClickListener {
    /**
     * Set in onCreate; onResume reads its three header text views, so onCreate must run before
     * them, which the activity lifecycle ensures.
     */
    public CollapsingTabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and cast to CoordinatorLayout below, so the layout's root
        // element must be a CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_party_display, null, false);
        binding = new CollapsingTabsBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.collapsing_toolbar), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.party_name),
                view.findViewById(R.id.party_company), view.findViewById(R.id.party_number),
                view.findViewById(R.id.view_pager));
        // The fragment order must match the tab titles given to showTabs: details first, recent
        // sales second, activity third.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CustomerDetailsFragment());
        fragments.add(new RecentSalesFragment());
        fragments.add(new CustomerActivityFragment());
        showTabs(binding.root, binding.toolbar, binding.tabLayout, binding.viewPager,
                new CustomerPagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Recent Sales", "Activity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so edits made on other screens appear when the user returns; a
        // missing extra gives id 0.
        Customer customer = MainDatabase.getInstance(this).getCustomerDao()
                .getCustomerById(getIntent().getIntExtra("CustomerId", 0));
        // The display name is both the header's first argument and the first of the three texts.
        // The third text is the mobile number, falling back to the phone number only when mobile
        // is null; an empty mobile string is still shown.
        header(customer.customerDisplayName,
                new TextView[] {binding.firstText, binding.secondText, binding.thirdText}, customer.customerDisplayName,
                customer.companyName, customer.mobileNumber != null ? customer.mobileNumber : customer.phoneNumber);
    }

    @Override
    public void onItemClick(int id) {
        // The tapped sale's id is sent as "SalesInvoiceId", the extra that SalesInvoiceDisplay
        // reads in onCreate.
        startActivity(new Intent(this, SalesInvoiceDisplay.class).putExtra("SalesInvoiceId", id));
    }
}
