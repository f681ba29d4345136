/*
 * Turns a list of PurchaseOrder objects into rows of the model_sales_order layout. On each bind,
 * onBindViewHolder queries MainDatabase three times, for the supplier's display name, the purchase
 * order prefix and whether an invoice exists for the order number, before filling the holder's
 * five TextViews. A click on a row is handled by a PurchaseOrderClickListener created for that
 * position, which passes the order's purchaseOrderId to the listener taken from the context.
 */
package app.sales.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

/**
 * Shows purchase orders. The context must implement OnPurchaseOrderClickListener, or the
 * constructor throws ClassCastException.
 */
public class PurchaseOrderAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; getItemCount and the click listener both read this list
     * directly.
     */
    public ArrayList<PurchaseOrder> purchaseOrders;

    public Context context;

    public OnPurchaseOrderClickListener listener;

    public PurchaseOrderAdapter(ArrayList<PurchaseOrder> purchaseOrders, Context context) {
        this.purchaseOrders = purchaseOrders;
        this.context = context;
        // The cast runs once, here; the same object is stored both as context and as listener.
        this.listener = (OnPurchaseOrderClickListener) context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        var view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_sales_order, parent, false);

        return new SalesOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var cView = (SalesOrderViewHolder)holder;
        var db = MainDatabase.getInstance(context);

        var cf = DateFormatter.getInstance();
        // If getSupplierById returns null, reading supllierDisplayName throws
        // NullPointerException.
        cView.customerNameView.setText( db.getSupplierDao().getSupplierById(purchaseOrders.get(position).supplierId).supllierDisplayName);
        // Prefix and number are joined as text, for example prefix "PO-" and number 42 show
        // "PO-42". A null prefix would show "null42".
        cView.orderNumberView.setText(db.getPrefixDao().getPrefix().purchaseOrderPrefix + purchaseOrders.get(position).orderNumber);

        // an existing invoice for the order number marks the order as invoiced
        if(db.getPurchaseInvoiceDao().getInvoiceByOrderNumber(purchaseOrders.get(position).orderNumber)!=null)
        {
            // The trailing spaces are part of the label text.
            cView.statusView.setText("Invoiced   ");
        }
        else
        {
            cView.statusView.setText("Pending   ");
        }

        cView.amountView.setText(purchaseOrders.get(position).totalAmount + "/-");
        cView.orderDateView.setText(cf.format(purchaseOrders.get(position).purchaseOrderDate));

        // The listener keeps the position from this bind, so it matches the row only while the
        // list is unchanged or the row has been bound again.
        cView.itemView.setOnClickListener(new PurchaseOrderClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return purchaseOrders.size();
    }

    /**
     * Looks up the five TextViews once per inflated row, so later binds only set their text.
     */
    public static class SalesOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNumberView;
        public TextView customerNameView;
        public TextView orderDateView;
        public TextView statusView;
        public TextView amountView;

        public SalesOrderViewHolder(View view)
        {
            super(view);
            customerNameView = view.findViewById(R.id.customer_display_name);
            orderNumberView = view.findViewById(R.id.sales_order_number);
            orderDateView = view.findViewById(R.id.sales_order_date);
            statusView = view.findViewById(R.id.sales_order_status);
            amountView = view.findViewById(R.id.sales_order_amount);
        }
    }

    /**
     * Receives the order's purchaseOrderId, not its row position.
     */
    public interface OnPurchaseOrderClickListener {
        void onPurchaseOrderClick(int purchaseOrderId);
    }
}
