/*
 * Turns a tap on a customer report row into a call to the adapter's listener, passing the customer
 * id found at the captured position at the moment of the tap.
 */
package app.sales.report;

import android.view.View;

public class CustomerReportClickListener implements View.OnClickListener{
    public final CustomerReportAdapter owner;
    public final int position;
    public CustomerReportClickListener(CustomerReportAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        owner.listener.onItemClick(owner.customerIds.get(position));
    }
}
