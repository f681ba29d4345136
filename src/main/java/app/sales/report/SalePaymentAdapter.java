/*
 * Binds a list of SalePayment entries into RecyclerView rows inflated from model_payment. Row taps
 * are forwarded to the Context given to the constructor, which is cast to PaymentClickCallback.
 * Each bind attaches a SalePaymentClickListener that holds this adapter and the row position and
 * looks up the payment's id when clicked.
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

/**
 * Shows one row per SalePayment and reports clicks through a PaymentClickCallback.
 */
public class SalePaymentAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is kept by reference, not copied. getItemCount and onBindViewHolder read
     * it directly, and the click listener reads it again at tap time.
     */
    public ArrayList<SalePayment> payments;
    public PaymentClickCallback listener;

    public SalePaymentAdapter(ArrayList<SalePayment> payments, Context context) {
        this.payments = payments;
        // The cast throws ClassCastException at construction when the context does not implement
        // PaymentClickCallback.
        listener = (PaymentClickCallback) context;
    }


    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        DateFormatter formatter = DateFormatter.getInstance();
        // Each label is built from the payment at position: an id of 12 shows "Payments#12", and
        // the amount is followed by "/-".
        viewHolder.numberView.setText("Payments#" + payments.get(position).id);
        viewHolder.amountView.setText(payments.get(position).amount + "/-");
        viewHolder.dateView.setText(formatter.format(payments.get(position).date));
        viewHolder.modeView.setText(payments.get(position).mode);
        // A new listener is made on every bind and captures this position; the payment's id is
        // looked up only when the row is tapped.
        viewHolder.itemView.setOnClickListener(new SalePaymentClickListener(this, position));
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {

        public TextView amountView;
        public TextView numberView;
        public TextView dateView;
        public TextView modeView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.payment_amount);
            numberView = itemView.findViewById(R.id.payment_number);
            dateView = itemView.findViewById(R.id.payment_date);
            modeView = itemView.findViewById(R.id.payment_mode);
        }
    }

    public interface PaymentClickCallback {
        void onPaymentClicked(int id);
    }
}
