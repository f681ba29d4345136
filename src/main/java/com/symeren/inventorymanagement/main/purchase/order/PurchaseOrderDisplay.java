/*
 * Shows one purchase order. onCreate builds the binding and three tab fragments, and onResume
 * reloads the order by the intent's id each time the screen resumes. Because of that reload,
 * changes saved through the edit action show on return. The status reads "Invoiced" when a
 * purchase invoice holds the order's number, which AddPurchaseInvoice stores as
 * purchaseOrderNumber, and "Pending" otherwise. Invoice rows report taps through onItemClick,
 * which opens PurchaseInvoiceDisplay.
 */
package com.symeren.inventorymanagement.main.purchase.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.DisplayActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.PurchaseInvoiceDisplay;

import java.util.ArrayList;

import app.sales.report.PurchaseOrder;
import app.sales.report.PurchaseInvoiceAdapter;
import app.ui.binding.TabPagerHeaderBinding;
import app.ui.purchase.order.PurchaseOrderDetailsFragment;
import app.ui.purchase.order.PurchaseOrderHistoryFragment;
import app.ui.purchase.order.PurchaseOrderInvoiceFragment;
import app.ui.purchase.order.PurchaseOrderPagerAdapter;

/**
 * One purchase order (the "PurchaseOrderId" extra): supplier, number, whether invoiced and total in
 * a collapsing header over the details, invoice and history tabs; the invoice opens its display, and
 * the bar's edit action opens the order in AddPurchaseOrder.
 */
public class PurchaseOrderDisplay extends DisplayActivity implements PurchaseInvoiceAdapter.PurchaseInvoiceItemListener {
    /**
     * Set in onCreate. onResume fills its four header text views.
     */
    public TabPagerHeaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_order_display, null, false);
        // The ids follow this binding's constructor order, which differs from the invoice screen.
        // Here the collapsing toolbar comes before the header texts and the tab layout before the
        // toolbar.
        binding = new TabPagerHeaderBinding((CoordinatorLayout) view, view.findViewById(R.id.app_bar),
                view.findViewById(R.id.collapsing_toolbar), view.findViewById(R.id.party_name),
                view.findViewById(R.id.order_number), view.findViewById(R.id.order_status),
                view.findViewById(R.id.order_amount), view.findViewById(R.id.tab_layout), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.view_pager));
        // The tab order is details, then invoice, then history, matching the three titles passed
        // to showTabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PurchaseOrderDetailsFragment());
        fragments.add(new PurchaseOrderInvoiceFragment());
        fragments.add(new PurchaseOrderHistoryFragment());
        showTabs(binding.rootView, binding.toolbar, binding.tabLayout, binding.viewPager,
                new PurchaseOrderPagerAdapter(getSupportFragmentManager(), this, fragments), "Details", "Invoice", "History");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainDatabase database = MainDatabase.getInstance(this);
        // The id is read from the intent on each resume, with 0 when the extra is missing. The
        // order is used at once, so the id must name a stored order.
        PurchaseOrder order = database.getPurchaseOrderDao().findById(getIntent().getIntExtra("PurchaseOrderId", 0));
        String number = database.getPrefixDao().getPrefix().purchaseOrderPrefix + order.orderNumber;
        // The match is by order number, not row id. An order numbered 7 shows Invoiced once any
        // purchase invoice stores purchaseOrderNumber 7.
        boolean invoiced = database.getPurchaseInvoiceDao().getInvoiceByOrderNumber(order.orderNumber) != null;
        // There are only four texts here: supplier, number, status and total with a "/-" suffix.
        // Unlike the invoice header, no date is shown.
        header(number, new TextView[] {binding.textView1, binding.textView2,
                binding.textView3, binding.textView4},
                database.getSupplierDao().getSupplierById(order.supplierId).supllierDisplayName, number,
                invoiced ? "Invoiced" : "Pending", order.totalAmount + "/-");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        // Returning the superclass result leaves the decision to show the menu with Activity.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the edit item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.edit) {
            // The same id is passed on under the same "PurchaseOrderId" key that this screen
            // reads.
            startActivity(new Intent(this, AddPurchaseOrder.class)
                    .putExtra("PurchaseOrderId", getIntent().getIntExtra("PurchaseOrderId", 0)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(int id) {
        // The id goes under "PurchaseInvoiceId", the key that PurchaseInvoiceDisplay reads in
        // onCreate.
        startActivity(new Intent(this, PurchaseInvoiceDisplay.class).putExtra("PurchaseInvoiceId", id));
    }
}
