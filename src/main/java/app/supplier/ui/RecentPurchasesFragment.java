package app.supplier.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.sales.report.SalesOrder;
import app.sales.report.SalesOrderAdapter;
import app.sales.report.Supplier;
import app.ui.binding.FragmentRecentPurchasesBinding;

import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;

import java.util.ArrayList;

/**
 * Lists purchase invoices for the supplier whose id arrives as the "SupplierId" extra on the host
 * activity's intent.
 */
public class RecentPurchasesFragment extends Fragment {
	public FragmentRecentPurchasesBinding binding;
	public MainDatabase database;
	public int supplierId;
	public Supplier supplier;
	public ArrayList<SalesOrder> purchaseInvoices;
	@Override
	public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding= FragmentRecentPurchasesBinding.inflate(t());
		database=MainDatabase.getInstance(j());
		// A missing extra yields 0, which is then looked up like any other id.
		supplierId=j().getIntent().getIntExtra("SupplierId",0);
		supplier=database.supplierDao().getSupplierById(supplierId);
		binding.extendedFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i0(new Intent(j(), AddPurchaseInvoice.class));
			}
		});
		return binding.root;
	}
	@Override
	public void Q() {
		super.Q();
		// The list and adapter are rebuilt on every call, so invoices added through the button
		// appear the next time this runs.
		purchaseInvoices=new ArrayList<>();
		// Reads supplier.id from the loaded row, so the lookup must have found a supplier.
		purchaseInvoices.addAll(database.purchaseInvoiceDao().getPurchaseInvoicesBySupplierId(supplier.id));
		SalesOrderAdapter adapter=new SalesOrderAdapter(purchaseInvoices,j());
		binding.recyclerView.setAdapter(adapter);
	}
}
