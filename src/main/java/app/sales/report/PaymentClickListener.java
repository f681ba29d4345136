/*
 * Handles a click on one payment row by reading the id of the payment at its stored position from
 * the adapter and passing it to the adapter's listener.
 */
package app.sales.report;

import android.view.View;

public class PaymentClickListener implements View.OnClickListener {
    public final PaymentAdapter adapter;
    public final int position;

    public PaymentClickListener(PaymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPaymentClick((adapter.payments.get(position).id));
    }
}
