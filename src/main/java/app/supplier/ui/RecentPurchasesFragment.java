/*
 * Lists the purchase invoices of the supplier whose id arrives in the host activity's intent, and
 * its button opens AddPurchaseInvoice. onCreateView looks the supplier up once. onResume then
 * reloads that supplier's invoices and sets a fresh adapter, so the list is rebuilt each time the
 * fragment resumes, such as after coming back from the add screen.
 */
package app.supplier.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.sales.report.PurchaseInvoice;
import app.sales.report.PurchaseInvoiceAdapter;
import app.sales.report.Supplier;
import app.ui.binding.FragmentRecentPurchasesBinding;

import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;

import java.util.ArrayList;

public class RecentPurchasesFragment extends Fragment {
	public FragmentRecentPurchasesBinding binding;
	public MainDatabase database;
	public int supplierId;
	public Supplier supplier;
	public ArrayList<PurchaseInvoice> purchaseInvoices;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding= FragmentRecentPurchasesBinding.inflate(getLayoutInflater());
		database=MainDatabase.getInstance(requireActivity());
		// A missing extra gives id 0, which is passed to the lookup unchanged.
		supplierId=requireActivity().getIntent().getIntExtra("SupplierId",0);
		supplier=database.getSupplierDao().getSupplierById(supplierId);
		binding.extendedFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The add screen is started with no supplier id in its intent.
				startActivity(new Intent(requireActivity(), AddPurchaseInvoice.class));
			}
		});
		return binding.root;
	}
	@Override
	public void onResume() {
		super.onResume();
		// A new list is built on every resume, so invoices from earlier resumes do not pile up.
		purchaseInvoices=new ArrayList<>();
		// Reads supplier.supplierId from the loaded row, so the lookup must have found a supplier.
		purchaseInvoices.addAll(database.getPurchaseInvoiceDao().getPurchaseInvoicesBySupplierId(supplier.supplierId));
		PurchaseInvoiceAdapter adapter=new PurchaseInvoiceAdapter(purchaseInvoices,requireActivity());
		binding.recyclerView.setAdapter(adapter);
	}
}
