package app.sales.report;

import android.view.View;

/**
 * Holds the adapter position from bind time. When clicked, payments must still have an element at
 * that index.
 */
public class PaymentClickListener2 implements View.OnClickListener {

    public final PaymentsAdapter adapter;
    public final int position;

    public PaymentClickListener2(PaymentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Forwards the payment's id, not its position, to the adapter's listener.
        adapter.listener.onPaymentClicked(adapter.payments.get(position).id);
    }
}
