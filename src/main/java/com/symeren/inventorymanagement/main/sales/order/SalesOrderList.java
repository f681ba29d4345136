/*
 * Gives ListScreen the sales-order title, adapter and add screen. ListScreen passes in the
 * database when it builds the adapter, and taps come back to onItemClick with the order's id.
 */
package com.symeren.inventorymanagement.main.sales.order;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.main.ListScreen;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.report.SalesOrderListAdapter;

/**
 * All sales orders with customer, number, whether invoiced, total and date; a tap opens the order.
 */
public class SalesOrderList extends ListScreen implements SalesOrderListAdapter.OnSalesOrderClickListener {

    @Override
    protected String title() {
        return "Sales Orders";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(MainDatabase database) {
        // The DAO result is copied into a new ArrayList before it reaches the adapter.
        return new SalesOrderListAdapter(new ArrayList<>(database.getSalesOrderDao().getAllSalesOrders()), this);
    }

    @Override
    protected Class<?> addScreen() {
        return AddSalesOrder.class;
    }

    @Override
    public void onItemClick(int salesOrderId) {
        // Sent as "SalesOrderId", the extra SalesOrderDisplay reads on every resume.
        startActivity(new Intent(this, SalesOrderDisplay.class).putExtra("SalesOrderId", salesOrderId));
    }
}
