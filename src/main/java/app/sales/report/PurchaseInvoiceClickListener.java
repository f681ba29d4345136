/*
 * Handles a tap on one purchase invoice row by reading the invoice at the stored position from the
 * adapter's list and sending its purchaseInvoiceId to the adapter's listener.
 */
package app.sales.report;

import android.view.View;

public class PurchaseInvoiceClickListener implements View.OnClickListener {

    public final int position;
    public final PurchaseInvoiceAdapter adapter;

    public PurchaseInvoiceClickListener(PurchaseInvoiceAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(adapter.items.get(position).purchaseInvoiceId);
    }
}
