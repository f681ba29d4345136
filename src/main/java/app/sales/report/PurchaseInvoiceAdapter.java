package app.sales.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * Lists purchase invoices with supplier name, number, payment status, amount and date, running database queries
 * on every bind.
 */
public class PurchaseInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public ArrayList<PurchaseInvoice> items;
    public Context context;
    public PurchaseInvoiceItemListener itemListener;

    public static class SalesOrderViewHolder extends RecyclerView.ViewHolder{

        public TextView customerNameView;
        public TextView orderNumberView;
        public TextView dateView;
        public TextView statusView;
        public TextView amountView;

        public SalesOrderViewHolder(View view){
            super(view);
            customerNameView = view.findViewById(R.id.customer_display_name);
            orderNumberView = view.findViewById(R.id.sales_order_number);
            dateView = view.findViewById(R.id.sales_order_date);
            statusView = view.findViewById(R.id.sales_order_status);
            amountView = view.findViewById(R.id.sales_order_amount);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent,R.layout.model_sales_order,parent,false);
        return new SalesOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SalesOrderViewHolder vendorViewHolder = (SalesOrderViewHolder) holder;
        MainDatabase db = MainDatabase.getInstance(context);
        DateFormatter formatter = DateFormatter.getInstance();

        // A record must exist for supplierId, because its display name is read without a check.
        vendorViewHolder.customerNameView.setText(db.getSupplierDao().getSupplierById(items.get(position).supplierId).supllierDisplayName);
        // getPrefix() must return a row, because its prefix is read directly and placed before the
        // order number.
        ViewUtils.setPrefixedText(new StringBuilder().append(db.getPrefixDao().getPrefix().purchaseInvoicePrefix),items.get(position).purchaseInvoiceNumber,vendorViewHolder.orderNumberView);

        // The order counts as paid once the payments cover its amount
        if(items.get(position).totalAmount - db.getPurchasePaymentDao().sumAmountByInvoiceId(items.get(position).purchaseInvoiceId) <= 0){
            // Reached at zero or below: with a total of 250 and 250 paid the balance is 0; with 100 paid,
            // 150 remains and UnPaid shows.
            vendorViewHolder.statusView.setText("Paid  ");
        }else{
            vendorViewHolder.statusView.setText("UnPaid  ");
        }

        // The total is the amount shown, the same value the payment status is checked against.
        ViewUtils.appendAmountText(new StringBuilder(),items.get(position).totalAmount,"/-",vendorViewHolder.amountView);
        vendorViewHolder.dateView.setText(formatter.format(items.get(position).purchaseInvoiceDate));

        // A fresh listener is attached on each bind so a recycled view reports the row it now
        // shows.
        vendorViewHolder.itemView.setOnClickListener(new PurchaseInvoiceClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The context must implement PurchaseInvoiceItemListener, or the cast throws ClassCastException
     * here, at construction.
     */
    public PurchaseInvoiceAdapter(ArrayList<PurchaseInvoice> items, Context context) {
        this.items = items;
        this.context = context;
        // The hosting context is expected to handle item clicks
        this.itemListener = (PurchaseInvoiceItemListener) this.context;
    }

    public interface PurchaseInvoiceItemListener{
        void onItemClick(int id);
    }
}
