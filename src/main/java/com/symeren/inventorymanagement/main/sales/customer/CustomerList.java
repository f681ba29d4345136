/*
 * Supplies ListScreen with the title, the adapter and the add screen for the customer list.
 * ListScreen calls adapter with its own database, and taps come back through onItemClick with the
 * customer's id.
 */
package com.symeren.inventorymanagement.main.sales.customer;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.main.ListScreen;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.report.CustomerAdapter;

/**
 * All customers with their total sale and receivable; a tap opens the customer.
 */
public class CustomerList extends ListScreen implements CustomerAdapter.CustomerItemListener {

    @Override
    protected String title() {
        return "Customers";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(MainDatabase database) {
        // The DAO result is copied into a new ArrayList before it is handed to CustomerAdapter.
        return new CustomerAdapter(new ArrayList<>(database.getCustomerDao().getAllCustomers()), this);
    }

    @Override
    protected Class<?> addScreen() {
        return AddCustomer.class;
    }

    @Override
    public void onItemClick(int id) {
        // Sent as "CustomerId", the extra that CustomerDisplay reads on every resume.
        startActivity(new Intent(this, CustomerDisplay.class).putExtra("CustomerId", id));
    }
}
