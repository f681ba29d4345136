/*
 * Fills a RecyclerView with one purchase summary row per supplier id for the range fromDate to
 * toDate. Each bind loads the supplier and shows its display name. The company name is shown in
 * parentheses when present. The quantity is built by summing unit sizes over each purchase invoice
 * of that supplier in the range, while the total amount comes straight from the invoice DAO. A
 * click on a row passes the supplier id to the hosting Context, cast to SupplierClickListener in
 * the constructor.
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

public class SupplierReportAdapter extends RecyclerView.Adapter<SupplierReportAdapter.SupplierViewHolder> {

    public Context context;
    public MainDatabase database;

    public Date fromDate, toDate;

    public SupplierClickListener listener;
    /**
     * Position n of the adapter shows supplierIds.get(n); the click listener reads this list again
     * when a click happens.
     */
    public ArrayList<Integer>supplierIds;

    public SupplierReportAdapter(ArrayList<Integer> supplierIds, Context context, Date fromDate, Date toDate){
        this.supplierIds = supplierIds;
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // The hosting Context must implement SupplierClickListener, or the constructor throws
        // ClassCastException.
        listener = (SupplierClickListener) context;
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.model_report_customer_supplier_wise,parent,false);
        return new SupplierViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SupplierViewHolder holder, int position) {

        // Fetched again on each bind rather than kept from the constructor.
        database = MainDatabase.getInstance(context);

        // Supplier section
        SupplierDao dao = database.getSupplierDao();
        int id = supplierIds.get(position);
        Supplier supplier = dao.getSupplierById(id);

        //  Set values

        holder.nameView.setText(supplier.supllierDisplayName);

        // companyName must not be null here, since isEmpty is called on it; a company name "Depot"
        // is shown as "( Depot )".
        if (!supplier.companyName.isEmpty()){
            holder.companyView.setText("( "+supplier.companyName+" )");
            holder.companyView.setVisibility(View.VISIBLE);
        }else {
            // Both branches set visibility because holders are reused, so a row without a company
            // must hide the text left by an earlier supplier.
            holder.companyView.setVisibility(View.GONE);
        }

        // Total Qty

        ArrayList<Integer>orders = new ArrayList<>();

        PurchaseInvoiceDao invoiceDao = database.getPurchaseInvoiceDao();
        // Collects the ids of this supplier's purchase invoices within the date range.
        orders.addAll(invoiceDao.getIdsBySupplierAndDate(supplierIds.get(position),fromDate,toDate));
        double qty = 0;

        // One sum query per invoice; for example invoices giving 3.0 and 2.5 total 5.5, and no
        // invoices leaves the total at 0.
        for (Integer x:orders) {
            qty += database.getStockKeeperDao().sumUnitSizeByMovement("Purchase InVoice", x);
        }

        // Quantity goes through the amount formatter with an empty suffix.
        ViewUtils.setAmountText(qty, "", holder.totalQtyView);

        // Total Amount

        double total = invoiceDao.getTotalPurchasesBySupplierAndDate(supplierIds.get(position),fromDate,toDate);
        // The total comes from one query over the same supplier and dates that selected the
        // invoices.
        ViewUtils.setAmountText(total,"/-",holder.totalAmountView);

        //  Set OnClickListener

        holder.itemView.setOnClickListener(new SupplierReportClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return supplierIds.size();
    }

    /**
     * Looks up the four text views once, when the row view is created.
     */
    public static class SupplierViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView, companyView, totalAmountView, totalQtyView;

        public SupplierViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.model_customer_name);
            companyView = view.findViewById(R.id.model_customer_company_name);
            totalAmountView = view.findViewById(R.id.total_amount);
            totalQtyView = view.findViewById(R.id.total_qty);
        }
    }

    /**
     * Implemented by the hosting Context; onSupplierClick takes a supplier id, not a position.
     */
    public interface SupplierClickListener{
        void onSupplierClick(int id);
    }

}
