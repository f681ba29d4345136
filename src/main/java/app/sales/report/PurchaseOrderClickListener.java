/*
 * Passes a row click to the adapter's listener as the purchaseOrderId of the order at the stored
 * position, read from the list at click time.
 */
package app.sales.report;

import android.view.View;

public class PurchaseOrderClickListener implements View.OnClickListener{

    public final PurchaseOrderAdapter adapter;
    public final int position;

    public PurchaseOrderClickListener(PurchaseOrderAdapter adapter, int i) {
        this.position = i;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPurchaseOrderClick(adapter.purchaseOrders.get(position).purchaseOrderId);
    }
}
