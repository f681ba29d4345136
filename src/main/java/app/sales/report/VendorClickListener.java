/*
 * Tap handler for a supplier row that passes the supplierId of the item at its stored position to
 * the adapter's listener.
 */
package app.sales.report;

import android.view.View;

public class VendorClickListener implements View.OnClickListener{

    public final int position;
    public final VendorAdapter adapter;

    public VendorClickListener(VendorAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(adapter.items.get(position).supplierId);
    }
}
