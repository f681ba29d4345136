/*
 * Lists suppliers with display name, optional company name, total purchases and payable, reusing
 * the customer row layout and filling it from per-supplier database sums on each bind. The hosting
 * context, cast in the constructor, receives clicks through VendorClickListener, which reads the
 * supplier id back from the public items field.
 */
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

public class VendorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by VendorClickListener when a row is tapped, indexed by the position captured at bind.
     */
    public ArrayList<Supplier> items;
    public Context context;
    public VendorItemListener itemListener;

    public static class VendorViewHolder extends RecyclerView.ViewHolder {

         public TextView nameView;
         public TextView payableView;
         public TextView companyView;
         public TextView totalPurchaseView;

         public TextView payableLabel;
         public TextView totalPurchaseLabel;

        public VendorViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids come from the customer layout; payable and total purchase fill its
            // receivable and total-sale views.
            this.nameView = itemView.findViewById(R.id.model_customer_name);
            this.payableView = itemView.findViewById(R.id.model_cutomer_receivable);
            this.companyView = itemView.findViewById(R.id.model_customer_company_name);
            this.totalPurchaseView = itemView.findViewById(R.id.model_customer_total_sale);
            this.payableLabel = itemView.findViewById(R.id.receivable_text);
            this.totalPurchaseLabel = itemView.findViewById(R.id.total_sale_text);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent,R.layout.model_customer,parent,false);
        return new VendorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VendorViewHolder instances.
        VendorViewHolder vendorViewHolder = (VendorViewHolder) holder;
        MainDatabase db = MainDatabase.getInstance(context);

        // The customer layout is reused, so its labels are switched to the purchase side
        vendorViewHolder.totalPurchaseLabel.setText("Total Purchase");
        vendorViewHolder.payableLabel.setText("Payable");

        // Payable is what was purchased minus what was already paid to the supplier
        double totalPurchase =   db.getPurchaseInvoiceDao().getTotalAmountBySupplier(items.get(position).supplierId);
        // For example, purchases of 800 and payments of 300 leave 500 payable; overpayment gives a
        // negative value.
        double payable = totalPurchase - db.getPurchasePaymentDao().sumAmountBySupplierId(items.get(position).supplierId);

        ViewUtils.setAmountText(totalPurchase,"/-",vendorViewHolder.totalPurchaseView);
        ViewUtils.setAmountText(payable,"/-",vendorViewHolder.payableView);
        vendorViewHolder.nameView.setText(items.get(position).supllierDisplayName);
        // companyName must be non-null; an empty string hides the company line.
        String company = items.get(position).companyName;

        if (!company.isEmpty()){
            vendorViewHolder.companyView.setText("( "+company+" )");
            // VISIBLE is set again because the holder may be recycled from a row whose company
            // line was GONE.
            vendorViewHolder.companyView.setVisibility(View.VISIBLE);
        }else{
            vendorViewHolder.companyView.setVisibility(View.GONE);
        }


        // Holds this bind's position, so list changes need an adapter notification before rows are
        // tapped.
        vendorViewHolder.itemView.setOnClickListener(new VendorClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws ClassCastException at construction if the context does not implement
     * VendorItemListener.
     */
    public VendorAdapter(ArrayList<Supplier> items, Context context) {
        this.items = items;
        this.context = context;
        // The hosting context is expected to handle item clicks
        this.itemListener = (VendorItemListener) this.context;
    }

    public interface VendorItemListener{
        void onItemClick(int id);
    }
}
