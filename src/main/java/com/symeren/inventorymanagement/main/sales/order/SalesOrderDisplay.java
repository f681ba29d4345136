/*
 * Shows one sales order by the id in its intent. onCreate builds the binding and three tabs
 * through showTabs. onResume reloads the order each time the screen comes forward, rebuilds its
 * number from the current prefix, decides between invoiced and pending, and fills a four-text
 * header. Taps on invoices in the invoice tab arrive at onItemClick.
 */
package com.symeren.inventorymanagement.main.sales.order;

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

import app.inventory.core.feature.data.SalesOrder;
import app.sales.report.SalesInvoiceAdapter;
import app.ui.binding.CollapsingTextTabsBinding;
import app.ui.salesorder.SalesOrderDetailsFragment;
import app.ui.salesorder.SalesOrderHistoryFragment;
import app.ui.salesorder.SalesOrderInvoiceFragment;
import app.ui.salesorder.SalesOrderPagerAdapter;

/**
 * One sales order (the "SalesOrderId" extra): customer, number, whether invoiced and total in a
 * collapsing header over the details, invoice and history tabs; the invoice opens its display.
 */
public class SalesOrderDisplay extends DisplayActivity implements SalesInvoiceAdapter.OnItemClickListener {
    public CollapsingTextTabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_order_display, null, false);
        binding = new CollapsingTextTabsBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.collapsing_toolbar), view.findViewById(R.id.party_name),
                view.findViewById(R.id.order_number), view.findViewById(R.id.order_status),
                view.findViewById(R.id.order_amount), view.findViewById(R.id.tab_layout), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.view_pager));
        // The fragment order must match the titles "Details", "Invoice", "History".
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SalesOrderDetailsFragment());
        fragments.add(new SalesOrderInvoiceFragment());
        fragments.add(new SalesOrderHistoryFragment());
        showTabs(binding.root, binding.toolbar, binding.tabLayout, binding.viewPager,
                new SalesOrderPagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Invoice", "History");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainDatabase database = MainDatabase.getInstance(this);
        // The id extra is read again on each resume rather than kept in a field; it is 0 when
        // absent.
        SalesOrder order = database.getSalesOrderDao().getSalesOrderById(getIntent().getIntExtra("SalesOrderId", 0));
        // The number is the prefix plus the order number; for example, "SO-" and 7 give "SO-7".
        String number = database.getPrefixDao().getPrefix().salesOrderPrefix + order.orderNumber;
        // The order is "Invoiced" when any sales invoice carries its order number in the
        // salesOrderNumber field that AddSalesInvoice stores; otherwise it is "Pending".
        boolean invoiced = database.getSalesInvoiceDao().findBySalesOrderNumber(order.orderNumber) != null;
        // Four texts: customer, number, state, and total with "/-" appended. Unlike the invoice
        // header, there is no date.
        header(number, new TextView[] {binding.firstText, binding.secondText,
                binding.thirdText, binding.fourthText},
                database.getCustomerDao().getCustomerById(order.customerId).customerDisplayName, number,
                invoiced ? "Invoiced" : "Pending", order.totalAmount + "/-");
    }

    @Override
    public void onItemClick(int id) {
        // Uses the same extra name that SalesInvoiceDisplay reads.
        startActivity(new Intent(this, SalesInvoiceDisplay.class).putExtra("SalesInvoiceId", id));
    }
}
