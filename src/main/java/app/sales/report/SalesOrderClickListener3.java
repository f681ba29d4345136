package app.sales.report;

import android.view.View;

/**
 * Passes on the id of the item at the position captured when the row was bound.
 */
public class SalesOrderClickListener3 implements View.OnClickListener {


    public final SalesOrderAdapter3 adapter;
    public final int position;

    public SalesOrderClickListener3(SalesOrderAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.items.get(position).salesInvoiceId);
    }
}
