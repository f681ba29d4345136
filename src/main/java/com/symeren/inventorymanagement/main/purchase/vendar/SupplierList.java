/*
 * Gives ListScreen a title, an adapter over every stored supplier copied into a new list, and
 * AddSupplier as the add screen. A tapped row's id reaches onItemClick.
 */
package com.symeren.inventorymanagement.main.purchase.vendar;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.main.ListScreen;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.report.VendorAdapter;

/**
 * All suppliers with their total purchase and payable; a tap opens the supplier.
 */
public class SupplierList extends ListScreen implements VendorAdapter.VendorItemListener {

    @Override
    protected String title() {
        return "Suppliers";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(MainDatabase database) {
        return new VendorAdapter(new ArrayList<>(database.getSupplierDao().getAllSuppliers()), this);
    }

    @Override
    protected Class<?> addScreen() {
        return AddSupplier.class;
    }

    @Override
    public void onItemClick(int id) {
        // The id goes under "SupplierId", the key that SupplierDisplay reads on every resume.
        startActivity(new Intent(this, SupplierDisplay.class).putExtra("SupplierId", id));
    }
}
