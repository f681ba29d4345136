/*
 * Shows one product under a collapsing header with three tabs. onCreate builds the header binding
 * and passes the details, in/out and history tabs to showTabs. onResume reloads the product by the
 * "RowProductId" extra and fills the header, so changes made on other screens show on return. As
 * the movement click listener, it opens the sales or purchase invoice behind a tapped movement.
 */
package com.symeren.inventorymanagement.main.manufacturing.addrowproduct;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.PurchaseInvoiceDisplay;
import com.symeren.inventorymanagement.main.sales.invoice.SalesInvoiceDisplay;

import java.util.ArrayList;

import app.sales.report.MovementAdapter;
import app.sales.report.Product;
import app.ui.binding.CollapsingHeaderBinding;
import app.ui.product.HistoryFragment;
import app.ui.product.InOutFragment;
import app.ui.product.ProductDetailsFragment;
import app.ui.product.ProductTabsAdapter;

/**
 * One product (the "RowProductId" extra): its picture, name and prices in a collapsing header over
 * the details, in/out and history tabs. A tapped movement opens the invoice it came from.
 */
public class ProductDisplay extends DisplayActivity implements MovementAdapter.OnMovementClickListener {
    public CollapsingHeaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_product_display, null, false);
        binding = new CollapsingHeaderBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.product_image), view.findViewById(R.id.product_name),
                view.findViewById(R.id.product_secondary_name), view.findViewById(R.id.selling_price),
                view.findViewById(R.id.purchase_price), null,
                view.findViewById(R.id.collapsing_toolbar), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.view_pager));
        // The fragments are added in the same order as the tab titles given to showTabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProductDetailsFragment());
        fragments.add(new InOutFragment());
        fragments.add(new HistoryFragment());
        showTabs(binding.rootView, binding.toolbar, binding.tabLayout, binding.viewPager,
                new ProductTabsAdapter(getSupportFragmentManager(), this, fragments), "Details", "In / Out", "History");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate picks up edits made while another screen was on
        // top; a missing extra gives id 0.
        Product product = MainDatabase.getInstance(this).getRowProductDao()
                .getRowProductById(getIntent().getIntExtra("RowProductId", 0));
        // With no product for the id, the header keeps whatever it already showed.
        if (product == null) {
            return;
        }
        // productImage holds a file path; an absent path or a file that cannot be decoded leaves
        // the current picture in place.
        Bitmap picture = product.productImage == null ? null : BitmapFactory.decodeFile(product.productImage);
        if (picture != null) {
            binding.imageView.setImageBitmap(picture);
        }
        // The product name is passed as the title and as the first header text, followed by the
        // secondary name and both prices, for example "Selling Price : 45.0/-".
        header(product.productName, new TextView[] {binding.textView1, binding.textView2,
                binding.textView3, binding.textView4}, product.productName, product.productSecondaryName,
                "Selling Price : " + product.sellingPrice + "/-", "Purchase Price : " + product.purchasePrice + "/-");
    }

    @Override
    public void onMovementClick(String movementType, int invoiceId) {
        // The type must match exactly, including its case; any other movement type opens nothing.
        if (movementType.equals("Sales InVoice")) {
            startActivity(new Intent(this, SalesInvoiceDisplay.class).putExtra("SalesInvoiceId", invoiceId));
        } else if (movementType.equals("Purchase InVoice")) {
            startActivity(new Intent(this, PurchaseInvoiceDisplay.class).putExtra("PurchaseInvoiceId", invoiceId));
        }
    }
}
