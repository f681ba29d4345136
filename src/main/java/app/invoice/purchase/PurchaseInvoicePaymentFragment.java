/*
 * Lists the payments recorded against one purchase invoice and offers a button that opens the add
 * payment screen for it. onCreateView checks the two required views, builds the binding, reads the
 * invoice id from the hosting activity's intent and wires the button. onResume, run after it each
 * time the fragment returns to the foreground, reloads the payments and the paid total from the
 * database. Because the reload happens on resume, a payment added on the other screen appears when
 * the user comes back.
 */
package app.invoice.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sales.report.PurchasePayment;
import app.sales.report.PaymentAdapter;
import app.ui.binding.ExtendedFabListBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.payment.purchasepayment.AddPurchasePayment;

import java.util.ArrayList;

public class PurchaseInvoicePaymentFragment extends Fragment
{
    public MainDatabase database;

    public ExtendedFabListBinding binding;

    public int invoiceId;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState)
    {
        // Inflated with no parent; the root must be a ConstraintLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_payment_purchase_invoice, null, false);

        // Tracks the id looked up most recently, so the error below names the view that was
        // missing.
        int id;

        id = R.id.add_payment;
        ExtendedFloatingActionButton fap = view.findViewById(id);
        if(fap != null)
        {
            id = R.id.rv_payment_list;
            RecyclerView recyclerView = view.findViewById(id);
            if(recyclerView != null)
            {
                binding = new ExtendedFabListBinding((ConstraintLayout) view, fap, recyclerView);
                // Falls back to 0 when the activity was started without the extra.
                invoiceId = requireActivity().getIntent().getIntExtra("PurchaseInvoiceId", 0);
                database = MainDatabase.getInstance(requireActivity());
                binding.extendedFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(requireActivity(), AddPurchasePayment.class);
                        // Passes invoiceId on under the same "PurchaseInvoiceId" key this fragment
                        // reads.
                        intent.putExtra("PurchaseInvoiceId", invoiceId);
                        startActivity(intent);
                    }
                });
                return binding.rootView;
            }
        }
        // Reached only when a lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Lists the invoice's payments and hides the add button once they cover the total.
    @Override
    public void onResume()
    {
        super.onResume();

        // A fresh list and adapter are built on every resume, replacing the previous adapter.
        ArrayList<PurchasePayment> payments = new ArrayList<PurchasePayment>();
        payments.addAll(database.getPurchasePaymentDao().findAllByInvoiceId(invoiceId));
        PaymentAdapter adapter = new PaymentAdapter(payments, requireActivity());
        binding.recyclerView.setAdapter(adapter);
        // The comparison uses >=, so the button hides once the payments reach the invoice's total
        // exactly. For example, payments of 300 and 200 against 500 give 500 >= 500, so the
        // button is hidden.
        boolean state = database.getPurchasePaymentDao().sumAmountByInvoiceId(invoiceId) >= database.getPurchaseInvoiceDao().getInvoice(invoiceId).totalAmount;
        if(state)
        {
            binding.extendedFab.setVisibility(View.GONE);
        }
        else
        {
            binding.extendedFab.setVisibility(View.VISIBLE);
        }
    }
}
