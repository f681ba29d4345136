package app.sales.report;

import android.view.View;

/**
 * Click handler for one sales order row. It keeps the adapter and the row position it was bound
 * with.
 */
public class SalesOrderClickListener4 implements View.OnClickListener{
    public final SalesOrderAdapter4 adapter;
    public final int position;

    public SalesOrderClickListener4(SalesOrderAdapter4 adapter, int position) {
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
