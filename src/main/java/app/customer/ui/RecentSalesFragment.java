/*
 * Lists the sales invoices of the customer named by the hosting activity's "CustomerId" extra and
 * offers a button to add a new invoice. onCreateView checks the layout's views, builds the
 * binding, opens the database and loads the customer. onResume then queries that customer's
 * invoices, maps each row into a SalesInvoice and hands the list to a new SalesInvoiceAdapter on
 * the recycler view. Because the query runs on every resume, the list is rebuilt each time the
 * fragment returns to view, such as after the add-invoice screen closes.
 */
package app.customer.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.date.DateConverter;
import app.ui.binding.ExtendedFabRecyclerBinding;
import app.sales.report.Customer;
import app.sales.report.SalesInvoice;
import app.sales.report.SalesInvoiceDao_Impl;
import app.sales.report.SalesInvoiceAdapter;

import b.s.g;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.sales.invoice.AddSalesInvoice;

import java.util.ArrayList;

public class RecentSalesFragment extends Fragment {
    public ExtendedFabRecyclerBinding binding;
    public MainDatabase database;
    public Customer customer;
    public ArrayList<SalesInvoice> salesInvoices;
    public int customerId;

    @Override
    public void onResume() {
        super.onResume();
        // A fresh list on each resume, so repeated resumes replace the rows instead of appending
        // to them.
        salesInvoices = new ArrayList<>();

        // Loads this customer's sales invoices, newest number first
        SalesInvoiceDao_Impl dao = (SalesInvoiceDao_Impl) database.getSalesInvoiceDao();
        // customer is loaded in onCreateView, which the lifecycle runs first; a null customer
        // throws NullPointerException here. The cast on the line above exposes the DAO's database
        // and converters used below.
        int invoiceCustomerId = customer.customerId;
        // The SQL has one placeholder, filled with the customer id below; DESC puts the highest
        // invoice number first, e.g. 12, 11, 10.
        g query = g.c("Select * From MSalesInvoice Where customerId = ? Order By salesInvoiceNumber DESC", 1);
        query.d(1, invoiceCustomerId);
        Cursor cursor = dao.db.j(query);
        ArrayList<SalesInvoice> result;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so the
            // result must contain all seventeen columns named here.
            int salesInvoiceIdColumn = cursor.getColumnIndexOrThrow("salesInvoiceId");
            int customerIdColumn = cursor.getColumnIndexOrThrow("customerId");
            int salesInvoiceNumberColumn = cursor.getColumnIndexOrThrow("salesInvoiceNumber");
            int referenceColumn = cursor.getColumnIndexOrThrow("reference");
            int salesInvoiceDateColumn = cursor.getColumnIndexOrThrow("salesInvoiceDate");
            int dueDateColumn = cursor.getColumnIndexOrThrow("dueDate");
            int paymentTermsColumn = cursor.getColumnIndexOrThrow("paymentTerms");
            int productIdsColumn = cursor.getColumnIndexOrThrow("productIds");
            int productQtySColumn = cursor.getColumnIndexOrThrow("productQtyS");
            int productAmountsColumn = cursor.getColumnIndexOrThrow("productAmounts");
            int productAdjustmentAmountColumn = cursor.getColumnIndexOrThrow("productAdjustmentAmount");
            int invoiceAdjustmentAmountColumn = cursor.getColumnIndexOrThrow("invoiceAdjustmentAmount");
            int totalAmountColumn = cursor.getColumnIndexOrThrow("totalAmount");
            int customerNotesColumn = cursor.getColumnIndexOrThrow("customerNotes");
            int termsAndConditionColumn = cursor.getColumnIndexOrThrow("termsAndCondition");
            int salesOrderNumberColumn = cursor.getColumnIndexOrThrow("salesOrderNumber");
            int paidColumn = cursor.getColumnIndexOrThrow("paid");
            // Sized to the row count so adding every row never has to grow the list.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SalesInvoice invoice = new SalesInvoice();
                invoice.salesInvoiceId = cursor.getInt(salesInvoiceIdColumn);
                invoice.customerId = cursor.getInt(customerIdColumn);
                invoice.salesInvoiceNumber = cursor.getInt(salesInvoiceNumberColumn);
                invoice.reference = cursor.getString(referenceColumn);
                // A SQL NULL date is passed on as null rather than read with getLong, so the
                // converter can tell a missing date apart from a stored one.
                invoice.salesInvoiceDate = DateConverter.toDate(cursor.isNull(salesInvoiceDateColumn) ? null : cursor.getLong(salesInvoiceDateColumn));
                invoice.dueDate = DateConverter.toDate(cursor.isNull(dueDateColumn) ? null : cursor.getLong(dueDateColumn));
                invoice.paymentTerms = cursor.getString(paymentTermsColumn);
                // These list columns are stored as text and turned into lists by the DAO's
                // converters; product ids use one converter and the quantity and amount columns
                // share the other.
                invoice.productIds = dao.productIdConverter.fromCsv(cursor.getString(productIdsColumn));
                invoice.productQtyS = dao.valueConverter.fromCsv(cursor.getString(productQtySColumn));
                invoice.productAmounts = dao.valueConverter.fromCsv(cursor.getString(productAmountsColumn));
                invoice.productAdjustmentAmount = dao.valueConverter.fromCsv(cursor.getString(productAdjustmentAmountColumn));
                invoice.invoiceAdjustmentAmount = cursor.getDouble(invoiceAdjustmentAmountColumn);
                invoice.totalAmount = cursor.getDouble(totalAmountColumn);
                invoice.customerNotes = cursor.getString(customerNotesColumn);
                invoice.termsAndCondition = cursor.getString(termsAndConditionColumn);
                invoice.salesOrderNumber = cursor.getInt(salesOrderNumberColumn);
                // paid is stored as an integer; any nonzero value, not only 1, reads as true.
                invoice.paid = cursor.getInt(paidColumn) != 0;
                result.add(invoice);
            }
        } finally {
            // The finally block closes the cursor even when a column lookup or conversion throws.
            cursor.close();
            query.g();
        }
        salesInvoices.addAll(result);

        // A new adapter is set on each resume, pairing the rebuilt list with the current activity.
        SalesInvoiceAdapter adapter = new SalesInvoiceAdapter(salesInvoices, requireActivity());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_recent_sales, null, false);

        // Every view of the layout is required; a missing one is reported by its resource name
        int id;
        missingId:
        {
            id = R.id.add_invoice;
            ExtendedFloatingActionButton addInvoice = view.findViewById(id);
            if (addInvoice == null) {
                break missingId;
            }
            id = R.id.rv_sales_invoice_list;
            RecyclerView salesInvoiceList = view.findViewById(id);
            if (salesInvoiceList == null) {
                break missingId;
            }

            binding = new ExtendedFabRecyclerBinding((ConstraintLayout) view, addInvoice, salesInvoiceList);

            database = MainDatabase.getInstance(requireActivity());
            Intent intent = requireActivity().getIntent();
            // 0 when the extra is absent, and the lookup below then searches for customer 0.
            customerId = intent.getIntExtra("CustomerId", 0);

            // Loaded once here; onResume uses this record's customerId for its query.
            customer = database.getCustomerDao().getCustomerById(customerId);

            binding.extendedFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AddSalesInvoice starts with no extras; when it closes and this screen
                    // resumes, onResume reruns the query and picks up any invoice added meanwhile.
                    Intent intent = new Intent(requireActivity(), AddSalesInvoice.class);
                    startActivity(intent);
                }
            });

            return binding.root;
        }
        // Reached only through a break above, with id holding the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
