/*
 * On a tap, passes the customerId of the item at the stored position in the adapter's list to the
 * adapter's listener.
 */
package app.sales.report;

import android.view.View;

public class CustomerClickListener implements View.OnClickListener{

    public final int position;
    public final CustomerAdapter adapter;

    public CustomerClickListener(CustomerAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(adapter.items.get(position).customerId);
    }
}
