/*
 * Lists SalesOrder records in a RecyclerView, one row per order, and reports taps to the hosting
 * Context. Binding a row makes three MainDatabase lookups: the customer's display name, the
 * sales-order prefix, and whether a sales invoice exists for the order number. Each row gets a
 * SalesOrderListClickListener holding its position, which calls back through the listener field.
 * The Context must implement OnSalesOrderClickListener, because the constructor casts it.
 */
package app.sales.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.inventory.core.feature.data.SalesOrder;
import app.util.ViewUtils;

public class SalesOrderListAdapter extends RecyclerView.Adapter{

    public interface OnSalesOrderClickListener{
        void onItemClick(int salesOrderId);
    }

    public ArrayList<SalesOrder> salesOrders;
    public OnSalesOrderClickListener listener;
    public Context context;

    public SalesOrderListAdapter(ArrayList<SalesOrder> salesOrders, Context context) {
        this.salesOrders = salesOrders;
        this.context = context;
        // Throws ClassCastException immediately if the Context does not implement
        // OnSalesOrderClickListener.
        listener = (OnSalesOrderClickListener) context;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.model_sales_order, parent, false);
        return new SalesOrderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        int orderNumber = salesOrders.get(position).orderNumber;
        MainDatabase db = MainDatabase.getInstance(context);
        SalesOrderViewHolder h = (SalesOrderViewHolder) holder;
        DateFormatter formatter = DateFormatter.getInstance();
        h.customerName.setText(db.getCustomerDao().getCustomerById(salesOrders.get(position).customerId).customerDisplayName);
        // The prefix is joined directly to the order number, with no separator between them.
        h.orderNumber.setText(db.getPrefixDao().getPrefix().salesOrderPrefix + salesOrders.get(position).orderNumber);
        // An order counts as invoiced when findBySalesOrderNumber returns any invoice for its
        // number; a null result means pending.
        boolean salesorderStatus = db.getSalesInvoiceDao().findBySalesOrderNumber(orderNumber) != null;
        // Because + binds tighter than ?:, the padding joins only the else branch, but both
        // outcomes still end in three spaces: true gives "Invoiced   " and false gives "Pending
        // ".
        h.orderStatus.setText((salesorderStatus) ? "Invoiced   ": "Pending" +"   ");
        ViewUtils.appendAmountText(new StringBuilder(), salesOrders.get(position).totalAmount, "/-", h.orderAmount);
        h.orderDate.setText(formatter.format(salesOrders.get(position).salesOrderDate));
        // The position captured here is the one the listener reads when the row is tapped.
        h.itemView.setOnClickListener(new SalesOrderListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return salesOrders.size();
    }

    public static class SalesOrderViewHolder extends RecyclerView.ViewHolder{

        public TextView customerName, orderNumber, orderAmount, orderStatus, orderDate;

        public SalesOrderViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            customerName = (TextView) itemView.findViewById(R.id.customer_display_name);
            orderNumber = (TextView) itemView.findViewById(R.id.sales_order_number);
            orderDate = (TextView) itemView.findViewById(R.id.sales_order_date);
            orderStatus = (TextView) itemView.findViewById(R.id.sales_order_status);
            orderAmount = (TextView) itemView.findViewById(R.id.sales_order_amount);
        }
    }
}
