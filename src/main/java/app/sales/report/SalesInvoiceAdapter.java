/*
 * Shows sales invoices in a RecyclerView, one row per invoice, and reports taps to the hosting
 * context. Each bind fetches three things through MainDatabase for that row: the customer's
 * display name, the stored invoice prefix and the sum of payments for the invoice. Taps go through
 * a SalesInvoiceClickListener that holds this adapter and the row position, and which passes the
 * invoice id to listener.
 */
package app.sales.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

public class SalesInvoiceAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(int salesInvoiceId);
    }

    /**
     * The list the rows are read from by position, both when binding and when a row is tapped; the
     * constructor keeps the caller's list by reference.
     */
    public ArrayList<SalesInvoice> items;
    public Context context;
    public OnItemClickListener listener;

    public SalesInvoiceAdapter(ArrayList<SalesInvoice> items, Context context) {
        this.items = items;
        this.context = context;
        // The context must implement OnItemClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        listener = (OnItemClickListener) this.context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalesOrderViewHolder salesOrderViewHolder = (SalesOrderViewHolder) holder;

        MainDatabase mainDatabase = MainDatabase.getInstance(context);
        DateFormatter dateFormatter = DateFormatter.getInstance();

        salesOrderViewHolder.customerName.setText(mainDatabase.getCustomerDao()
                .getCustomerById(items.get(position).customerId).customerDisplayName);
        // The stored prefix goes in front of the record number, e.g. prefix "SI-" with number 12
        // shows "SI-12".
        salesOrderViewHolder.orderNumber.setText(new StringBuilder()
                .append(mainDatabase.getPrefixDao().getPrefix().salesInvoicePrefix)
                .append(items.get(position).salesInvoiceNumber).toString());
        // paid once the recorded payments cover the total amount
        if (items.get(position).totalAmount
                - mainDatabase.getSalePaymentDao().sumByInvoice(items.get(position).salesInvoiceId) <= 0) {
            // For example, a total of 500 with payments of 500 leaves 0 and shows Paid; payments
            // of 300 leave 200 and show UnPaid.
            salesOrderViewHolder.orderStatus.setText("Paid  ");
        } else {
            salesOrderViewHolder.orderStatus.setText("UnPaid  ");
        }

        salesOrderViewHolder.orderAmount.setText(new StringBuilder()
                .append(items.get(position).totalAmount).append("/-").toString());
        salesOrderViewHolder.orderDate.setText(dateFormatter.format(items.get(position).salesInvoiceDate));

        // Each bind creates a new listener that holds this row's position, and the invoice for
        // that position is looked up in items only when the row is tapped.
        salesOrderViewHolder.itemView.setOnClickListener(new SalesInvoiceClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same row layout; passing false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_sales_order, parent, false);
        return new SalesOrderViewHolder(view);
    }

    public static class SalesOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView customerName;
        public TextView orderNumber;
        public TextView orderDate;
        public TextView orderStatus;
        public TextView orderAmount;

        public SalesOrderViewHolder(View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customer_display_name);
            orderNumber = itemView.findViewById(R.id.sales_order_number);
            orderDate = itemView.findViewById(R.id.sales_order_date);
            orderStatus = itemView.findViewById(R.id.sales_order_status);
            orderAmount = itemView.findViewById(R.id.sales_order_amount);
        }
    }
}
