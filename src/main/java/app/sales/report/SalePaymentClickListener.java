/*
 * Handles a tap on one payment row. It reads the payment at the stored position from the adapter's
 * current list and passes that payment's id to the adapter's callback.
 */
package app.sales.report;

import android.view.View;

public class SalePaymentClickListener implements View.OnClickListener {

    public final SalePaymentAdapter adapter;
    public final int position;

    public SalePaymentClickListener(SalePaymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPaymentClicked(adapter.payments.get(position).id);
    }
}
