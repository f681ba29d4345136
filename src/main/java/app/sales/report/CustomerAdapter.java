/*
 * Shows each customer as a row with name, optional company, total sales and receivable, computing
 * both amounts from database sums on every bind. The hosting context, cast in the constructor,
 * receives clicks through CustomerClickListener, which reads the customer id back from the public
 * items field.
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

public class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by CustomerClickListener at click time, so the list must still hold the bound position
     * when a row is tapped.
     */
    public ArrayList<Customer> items;
    public Context context;
    public CustomerItemListener itemListener;

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

         public TextView nameView;
         public TextView receivableView;
         public TextView totalSaleView;
         public TextView companyView;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.model_customer_name);
            receivableView = itemView.findViewById(R.id.model_cutomer_receivable);
            totalSaleView = itemView.findViewById(R.id.model_customer_total_sale);
            companyView = itemView.findViewById(R.id.model_customer_company_name);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent,R.layout.model_customer,parent,false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CustomerViewHolder instances.
        CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
        MainDatabase db = MainDatabase.getInstance(context);

        // companyName must be non-null; an empty string hides the company line.
        String company = items.get(position).companyName;

        if (!company.isEmpty()){
            customerViewHolder.companyView.setText("( "+company+" )");
            // Set again because a recycled holder may still be GONE from an earlier row with no
            // company.
            customerViewHolder.companyView.setVisibility(View.VISIBLE);
        }else{
            customerViewHolder.companyView.setVisibility(View.GONE);
        }

        customerViewHolder.nameView.setText(items.get(position).customerDisplayName);

        // Receivable is what was sold minus what the customer already paid
        double totalSale = db.getSalesInvoiceDao().sumTotalByCustomer(items.get(position).customerId);
        // For example, sales of 500 and payments of 200 give 300; payments above the sales give a
        // negative amount.
        double receivable = totalSale - db.getSalePaymentDao().sumByCustomer(items.get(position).customerId);

        ViewUtils.setAmountText(totalSale,"/-",customerViewHolder.totalSaleView);
        ViewUtils.setAmountText(receivable,"/-",customerViewHolder.receivableView);

        // The listener keeps this bind's position, so list changes need an adapter notification so
        // rows rebind.
        customerViewHolder.itemView.setOnClickListener(new CustomerClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws ClassCastException here if the context does not implement CustomerItemListener.
     */
    public CustomerAdapter(ArrayList<Customer> items, Context context) {
        this.items = items;
        this.context = context;
        // The hosting context is expected to handle item clicks
        this.itemListener = (CustomerItemListener) this.context;
    }

    public interface CustomerItemListener{
        void onItemClick(int id);
    }
}
