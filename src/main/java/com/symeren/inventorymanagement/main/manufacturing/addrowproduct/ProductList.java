/*
 * Lists every product through ProductAdapter, with AddRowProduct as the add screen and a tap
 * opening ProductDisplay.
 */
package com.symeren.inventorymanagement.main.manufacturing.addrowproduct;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.main.ListScreen;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.report.ProductAdapter;

/**
 * All products with their stock in hand; a tap opens the product.
 */
public class ProductList extends ListScreen implements ProductAdapter.OnItemClickListener {

    @Override
    protected String title() {
        return "Products";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(MainDatabase database) {
        // The DAO's list is copied into a new ArrayList for the adapter.
        return new ProductAdapter(new ArrayList<>(database.getRowProductDao().getAllProducts()), this);
    }

    @Override
    protected Class<?> addScreen() {
        // The add screen rejects a product name already in use, since the lines of the add screens
        // find products by name.
        return AddRowProduct.class;
    }

    @Override
    public void onItemClick(int productId) {
        // "RowProductId" is the extra ProductDisplay reads the product by.
        startActivity(new Intent(this, ProductDisplay.class).putExtra("RowProductId", productId));
    }
}
