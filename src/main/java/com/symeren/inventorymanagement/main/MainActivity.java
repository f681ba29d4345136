/*
 * Shows the app's home menu and wires each of its eight entries to start its list, report or
 * settings screen; no state is kept beyond the click listeners.
 */
package com.symeren.inventorymanagement.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.ProductList;
import com.symeren.inventorymanagement.main.purchase.order.PurchaseOrderList;
import com.symeren.inventorymanagement.main.report.PurchaseReport;
import com.symeren.inventorymanagement.main.report.SalesReport;
import com.symeren.inventorymanagement.main.purchase.vendar.SupplierList;
import com.symeren.inventorymanagement.main.sales.customer.CustomerList;
import com.symeren.inventorymanagement.main.sales.order.SalesOrderList;
import com.symeren.inventorymanagement.main.setting.SettingsActivity;

/**
 * The main screen: one entry for each area of the shop.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before entry runs, since entry looks its views up by id in
        // this layout; an id absent from it makes findViewById return null.
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        entry(R.id.customers, CustomerList.class);
        entry(R.id.suppliers, SupplierList.class);
        entry(R.id.products, ProductList.class);
        entry(R.id.sales_orders, SalesOrderList.class);
        entry(R.id.purchase_orders, PurchaseOrderList.class);
        entry(R.id.sales_report, SalesReport.class);
        entry(R.id.purchase_report, PurchaseReport.class);
        entry(R.id.settings, SettingsActivity.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each tap calls startActivity with
     * that class.
     */
    private void entry(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
