/*
 * Shows the sales invoice for one sales order and toggles the add button. onCreateView binds the
 * button and list, reads the order id from the host activity's intent and loads that order once.
 * Each onResume looks up an invoice by the cached order's orderNumber, lists it if found, and
 * shows or hides the add button accordingly.
 */
package app.ui.salesorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FabListPlainBinding;
import app.sales.report.SalesInvoice;
import app.sales.report.SalesInvoiceAdapter;
import app.sales.report.SalesInvoiceDao;
import app.inventory.core.feature.data.SalesOrder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.sales.invoice.AddSalesInvoice;

import java.util.ArrayList;

/**
 * Lists the invoice tied to the order named by the "SalesOrderId" extra; the add button opens
 * AddSalesInvoice, and is hidden once an invoice exists.
 */
public class SalesOrderInvoiceFragment extends Fragment {
    
    public FabListPlainBinding binding;
    public MainDatabase database;
    public int salesOrderId;
    public ArrayList<SalesInvoice> invoices;
    public SalesOrder order;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_invoice_sales_order, null, false);
        // id names the view being looked up so the exception below reports the one missing.
        int id = R.id.add_invoice;
        ExtendedFloatingActionButton addInvoice = view.findViewById(R.id.add_invoice);
        if (addInvoice != null) {
            id = R.id.rv_sales_invoice_list;
            RecyclerView invoiceList = view.findViewById(R.id.rv_sales_invoice_list);
            if (invoiceList != null) {
                // Built only when both views exist; the root must be a ConstraintLayout.
                binding = new FabListPlainBinding((ConstraintLayout) view, addInvoice, invoiceList);
                database = MainDatabase.getInstance(requireActivity());
                // A missing extra yields 0 as the id.
                salesOrderId = requireActivity().getIntent().getIntExtra("SalesOrderId", 0);
                // The order is read once, at view creation. onResume() takes its orderNumber from this
                // object.
                order = database.getSalesOrderDao().getSalesOrderById(salesOrderId);
                binding.extendedFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent carries no extras, so no order is passed on to
                        // AddSalesInvoice.
                        startActivity(new Intent(requireActivity(), AddSalesInvoice.class));
                    }
                });
                return binding.rootView;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // A new list on each resume, so a record found again is not listed twice.
        invoices = new ArrayList<>();
        SalesInvoiceDao dao = database.getSalesInvoiceDao();
        // At most one invoice is expected per order number; the list holds only that record.
        SalesInvoice record = dao.findBySalesOrderNumber(order.orderNumber);
        if (record!=null) {
            invoices.add(record);
            // A new adapter is set on each resume that finds a record.
            SalesInvoiceAdapter adapter = new SalesInvoiceAdapter(invoices, requireActivity());
            binding.recyclerView.setAdapter(adapter);
        }
        // With no invoice, the list is emptied and the add button shows again.
        if (invoices.size()>0) {
            binding.extendedFab.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setAdapter(null);
            binding.extendedFab.setVisibility(View.VISIBLE);
        }
    }
}
