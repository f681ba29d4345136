package app.sales.report;

import android.view.View;

public class SalesOrderClickListener2 implements View.OnClickListener{

    public final SalesOrderAdapter2 adapter;
    public final int position;

    public SalesOrderClickListener2(SalesOrderAdapter2 adapter, int i) {
        this.position = i;
        this.adapter = adapter;
    }

    /**
     * The position is fixed at bind time, but the order is read from the list as it is at click
     * time.
     */
    @Override
    public void onClick(View v) {
        adapter.listener.onSalesOrderClick(adapter.salesOrders.get(position).purchaseOrderId);
    }
}
