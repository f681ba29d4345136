/*
 * Lists customers by id in a RecyclerView and, for each row, shows the name, the company name in
 * brackets when there is one, and the quantity and amount sold between fromDate and toDate. All of
 * these figures are read from MainDatabase inside onBindViewHolder, synchronously, each time a row
 * is bound. A tap on a row goes through CustomerReportClickListener to the context, which must
 * implement OnItemClickListener.
 */
package app.sales.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;
import java.util.Date;

import app.util.ViewUtils;

public class CustomerReportAdapter extends RecyclerView.Adapter<CustomerReportAdapter.CustomerViewHolder>
{
    public ArrayList<Integer> customerIds;
    public Context context;
    public MainDatabase database;
    public Date fromDate, toDate;
    public OnItemClickListener listener;
    public CustomerReportAdapter(ArrayList<Integer> customerIds, Context context, Date fromDate, Date toDate)
    {
        this.customerIds = customerIds;
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;

        // The context itself is the click target, so a context that does not implement
        // OnItemClickListener makes this cast throw ClassCastException when the adapter is built.
        listener = ((OnItemClickListener) context);
    }

    public interface OnItemClickListener {
        void onItemClick(int customerId);
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, companyText, amountText, qtyText;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.model_customer_name);
            companyText = itemView.findViewById(R.id.model_customer_company_name);
            amountText = itemView.findViewById(R.id.total_amount);
            qtyText = itemView.findViewById(R.id.total_qty);
        }
    }

    @Override
    public CustomerReportAdapter.CustomerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = ViewUtils.inflate(parent, R.layout.model_report_customer_supplier_wise, parent, false);

        return new CustomerReportAdapter.CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerReportAdapter.CustomerViewHolder customerViewHolder, int position) {
        database = MainDatabase.getInstance(context);
        Customer customer = database.getCustomerDao().getCustomerById(customerIds.get(position));
        customerViewHolder.nameText.setText(customer.customerDisplayName);
        // Both branches set visibility because holders are reused across rows; companyName must be
        // non-null, and an empty name hides the view.
        if(!customer.companyName.isEmpty()) {
            customerViewHolder.companyText.setVisibility(View.VISIBLE);
            // A company name X is shown as "( X )".
            customerViewHolder.companyText.setText(ViewUtils.createBuilder("( ").append(customer.companyName).append(" )").toString());
        }else {
            customerViewHolder.companyText.setVisibility(View.GONE);
        }

        ArrayList<Integer> salesInvoiceIds = new ArrayList<>();
        salesInvoiceIds.addAll(database.getSalesInvoiceDao().getInvoiceIds(customerIds.get(position), fromDate, toDate));
        double total_qty = 0.0;
        // Quantity is the sum of unit sizes of stock movements tagged "Sales InVoice", with one
        // query for each invoice in the range; a customer with no invoices gets 0.0.
        for (Integer id: salesInvoiceIds) {
            total_qty += database.getStockKeeperDao().sumUnitSizeByMovement("Sales InVoice", id);
        }
        ViewUtils.setAmountText(total_qty, "", customerViewHolder.qtyText);

        // The amount comes from one aggregate query over the same customer and dates rather than
        // from the invoice list above.
        double total_amount = database.getSalesInvoiceDao().sumTotalAmountByCustomerId(customerIds.get(position), fromDate, toDate);
        ViewUtils.setAmountText(total_amount, "/-", customerViewHolder.amountText);

        // The listener keeps the position from this bind, not the customer id, and looks up the id
        // only when tapped.
        customerViewHolder.itemView.setOnClickListener(new CustomerReportClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return customerIds.size();
    }
}
