/*
 * Handles a tap on one sales-order row by calling the adapter's OnSalesOrderClickListener, using
 * the position that SalesOrderListAdapter stored when it bound that row.
 */
package app.sales.report;

import android.view.View;

public class SalesOrderListClickListener implements View.OnClickListener{
    public final SalesOrderListAdapter adapter;
    public final int position;

    public SalesOrderListClickListener(SalesOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the list when clicked, then reports the order's salesOrderId.
        adapter.listener
                .onItemClick(adapter.salesOrders.get(position).salesOrderId);
    }
}
