/*
 * Shows a list of PurchasePayment items in a RecyclerView, one row per payment inflated from
 * model_payment. onCreateViewHolder inflates a row, and PaymentViewHolder finds its four text
 * views once. onBindViewHolder then fills those views from the payment at the given position and
 * attaches a PaymentClickListener for that position. A click travels from PaymentClickListener
 * back through this adapter's payments and listener fields to the hosting context, which must
 * implement OnPaymentClickListener.
 */
package app.sales.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    public ArrayList<PurchasePayment> payments;
    public OnPaymentClickListener listener;

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView dateView;
        public TextView amountView;
        public TextView modeView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.payment_amount);
            numberView = itemView.findViewById(R.id.payment_number);
            dateView = itemView.findViewById(R.id.payment_date);
            modeView = itemView.findViewById(R.id.payment_mode);
        }
    }

    public interface OnPaymentClickListener {
        void onPaymentClick(int id);
    }

    public PaymentAdapter(ArrayList<PurchasePayment> payments, Context context) {
        this.payments = payments;
        // The context is cast here, so building the adapter from a context that does not implement
        // OnPaymentClickListener throws ClassCastException at construction rather than on the
        // first click.
        listener = (OnPaymentClickListener) context;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        DateFormatter formatter = DateFormatter.getInstance();
        holder.numberView.setText("Payments #" + payments.get(position).id);
        // The amount is concatenated as a double, so an amount of 1500 shows as "1500.0/-".
        holder.amountView.setText(payments.get(position).amount + "/-");
        holder.dateView.setText(formatter.format(payments.get(position).date));
        holder.modeView.setText(payments.get(position).mode);
        // A new listener is made on every bind and keeps the position, not the payment. The id is
        // looked up only when the row is clicked, so payments must still hold the same item at
        // that position.
        holder.itemView.setOnClickListener(new PaymentClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list on each call, so it follows changes made through
        // the shared payments reference.
        return payments.size();
    }
}
