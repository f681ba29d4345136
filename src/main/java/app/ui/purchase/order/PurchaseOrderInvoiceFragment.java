package app.ui.purchase.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sales.report.PurchaseInvoice;
import app.sales.report.PurchaseOrder;
import app.sales.report.PurchaseInvoiceAdapter;
import app.ui.binding.FabRecyclerBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;

import java.util.ArrayList;

/**
 * Lists the purchase invoice for the order named by the PurchaseOrderId extra. The add-invoice
 * button opens AddPurchaseInvoice, and is hidden once an invoice exists.
 */
public class PurchaseOrderInvoiceFragment extends Fragment
{

    public FabRecyclerBinding binding;
    public MainDatabase database;
    public int purchaseOrderId;
    public PurchaseOrder purchaseOrder;
    public ArrayList<PurchaseInvoice> invoices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_frag_invoice_purchase_order, null, false);
        // look up every required view; the first missing one is reported by its resource name
        int missingId = R.id.add_invoice;
        ExtendedFloatingActionButton addInvoiceButton = layoutView.findViewById(R.id.add_invoice);
        if (addInvoiceButton != null)
        {
            missingId = R.id.rv_purchase_invoice_list;
            RecyclerView invoiceList = layoutView.findViewById(R.id.rv_purchase_invoice_list);
            if (invoiceList != null)
            {
                binding = new FabRecyclerBinding((ConstraintLayout) layoutView, addInvoiceButton, invoiceList);
                database = MainDatabase.getInstance(requireActivity());
                Intent intent = requireActivity().getIntent();
                purchaseOrderId = intent.getIntExtra("PurchaseOrderId", 0);
                // The order is loaded once, here. onResume reads its orderNumber, so a null result from
                // findById fails there, not here.
                purchaseOrder = database.getPurchaseOrderDao().findById(purchaseOrderId);
                binding.extendedFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(requireActivity(), AddPurchaseInvoice.class));
                    }
                });
                return binding.rootView;
            }
        }
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        invoices = new ArrayList<>();
        // At most one invoice is listed. The lookup by order number runs twice, once to test for
        // null and once to add the result.
        if (database.getPurchaseInvoiceDao()
                .getInvoiceByOrderNumber(purchaseOrder.orderNumber) != null)
            invoices.add(database.getPurchaseInvoiceDao()
                    .getInvoiceByOrderNumber(purchaseOrder.orderNumber));
        // With no invoice, the list is emptied and the add-invoice button shows again.
        if (invoices.size() > 0)
        {
            PurchaseInvoiceAdapter adapter = new PurchaseInvoiceAdapter(invoices, requireActivity());
            binding.recyclerView.setAdapter(adapter);
            binding.extendedFab.setVisibility(View.GONE);
        }
        else
        {
            binding.recyclerView.setAdapter(null);
            binding.extendedFab.setVisibility(View.VISIBLE);
        }

    }
}
