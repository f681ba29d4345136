/*
 * Forwards a tap on a row to the adapter's listener, passing the salesInvoiceId of the item at the
 * stored position, read from the adapter's list at click time.
 */
package app.sales.report;

import android.view.View;

public class SalesInvoiceClickListener implements View.OnClickListener {


    public final SalesInvoiceAdapter adapter;
    public final int position;

    public SalesInvoiceClickListener(SalesInvoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.items.get(position).salesInvoiceId);
    }
}
