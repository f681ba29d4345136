/*
 * Gives ListScreen a title, an adapter over every stored purchase order and the add screen. The
 * adapter reports a tapped row's order id to onPurchaseOrderClick, which opens
 * PurchaseOrderDisplay.
 */
package com.symeren.inventorymanagement.main.purchase.order;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.main.ListScreen;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.report.PurchaseOrderAdapter;

/**
 * All purchase orders with supplier, number, whether invoiced, total and date; a tap opens the order.
 */
public class PurchaseOrderList extends ListScreen implements PurchaseOrderAdapter.OnPurchaseOrderClickListener {

    @Override
    protected String title() {
        return "Purchase Orders";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(MainDatabase database) {
        // The DAO result is copied into a new ArrayList before the adapter receives it.
        return new PurchaseOrderAdapter(new ArrayList<>(database.getPurchaseOrderDao().getAllPurchaseOrders()), this);
    }

    @Override
    protected Class<?> addScreen() {
        return AddPurchaseOrder.class;
    }

    @Override
    public void onPurchaseOrderClick(int purchaseOrderId) {
        // The order id goes under "PurchaseOrderId", the key that PurchaseOrderDisplay reads on
        // every resume.
        startActivity(new Intent(this, PurchaseOrderDisplay.class).putExtra("PurchaseOrderId", purchaseOrderId));
    }
}
