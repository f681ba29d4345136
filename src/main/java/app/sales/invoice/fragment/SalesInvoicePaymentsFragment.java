/*
 * Lists the payments recorded against one sales invoice and lets the user add or open one.
 * onCreateView binds the add button and the list, reads the invoice id from the host activity's
 * intent and wires the button to the add-payment screen. onResume reloads the payments and decides
 * whether the button shows. onPaymentClicked opens one payment's detail screen.
 */
package app.sales.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FabRecyclerListBinding;
import app.sales.report.SalePayment;
import app.sales.report.SalePaymentAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.payment.salespayment.AddSalesPayement;
import com.symeren.inventorymanagement.main.payment.salespayment.SalePaymentDisplay;

import java.util.ArrayList;

public class SalesInvoicePaymentsFragment extends Fragment implements SalePaymentAdapter.PaymentClickCallback {

    public FabRecyclerListBinding binding;
    public int invoiceId;
    public MainDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_payments_sales_invoice, null, false);
        // Bind each required view; on a missing one, report its resource name
        int i = R.id.add_payment;
        ExtendedFloatingActionButton addPayment = view.findViewById(R.id.add_payment);
        if (addPayment != null) {
            i = R.id.rv_payment_list;
            RecyclerView rvPaymentList = view.findViewById(R.id.rv_payment_list);
            if (rvPaymentList != null) {
                // Built only when both views were found; if either is missing, i names it in the
                // exception below.
                binding = new FabRecyclerListBinding((ConstraintLayout) view , addPayment , rvPaymentList);

                // Defaults to 0 when the host intent has no "SalesInvoiceId" extra.
                invoiceId = requireActivity().getIntent().getIntExtra("SalesInvoiceId" , 0);
                database = MainDatabase.getInstance(requireActivity());

                binding.extendedFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this invoice's id on under the same extra key.
                        Intent intent= new Intent(requireActivity(), AddSalesPayement.class);
                        intent.putExtra("SalesInvoiceId" , invoiceId);

                        startActivity(intent);
                    }
                });

                // binding.rootView is the inflated layout itself.
                return binding.rootView;
            }
        }
        final String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();


        // Rebuilt with a new adapter on every resume, so a payment added in the add-payment screen
        // appears on return.
        ArrayList<SalePayment> payments = new ArrayList<>();

        payments.addAll(database.getSalePaymentDao().getSalesPaymentsByInvoice(invoiceId));

        SalePaymentAdapter adapter = new SalePaymentAdapter(payments , requireActivity());

        binding.recyclerView.setAdapter(adapter);

        // Hide the add button once the payments cover the invoice total
        boolean isPaid = database.getSalePaymentDao().sumByInvoice(invoiceId) >= database.getSalesInvoiceDao().findById(invoiceId).totalAmount;

        // For example, payments summing 500.0 against a 500.0 total hide the button, while 499.0
        // keeps it visible; the check runs on every resume.
        binding.extendedFab.setVisibility(isPaid ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPaymentClicked(int paymentId) {
        Intent intent = new Intent(requireActivity(), SalePaymentDisplay.class);
        intent.putExtra("SalePaymentId" , paymentId);

        startActivity(intent);
    }
}
