/*
 * Shows one supplier's details, read by the id in the host activity's intent. Its buttons dial,
 * text, mail or WhatsApp that supplier. onCreateView loads the row, fills the views through
 * bindSupplier and sets the listeners. onResume loads and binds again. Each handler reads the
 * supplier field when it is clicked, so it uses whatever row was loaded last, and it shows a toast
 * instead of starting anything when the needed contact value is null or empty.
 */
package app.supplier.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.sales.report.Supplier;
import app.ui.binding.SupplierDisplayBinding;

import com.symeren.inventorymanagement.main.database.MainDatabase;

public class SupplierDisplayFragment extends Fragment {
	public MainDatabase database;
	public int supplierId;
	public Supplier supplier;
	public SupplierDisplayBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding=SupplierDisplayBinding.inflate(getLayoutInflater());
		database=MainDatabase.getInstance(requireActivity());
		// Kept so the supplier can be read again by id when onResume runs.
		supplierId=requireActivity().getIntent().getIntExtra("SupplierId",0);
		// The first binding happens here; onResume repeats it with a fresh read.
		supplier=database.getSupplierDao().getSupplierById(supplierId);
		bindSupplier(supplier);
		binding.buttonToHideAndShow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any state other than VISIBLE, whether INVISIBLE or GONE, is switched to VISIBLE.
				if (binding.moreInformationHideShow.getVisibility()==View.VISIBLE){
					binding.moreInformationHideShow.setVisibility(View.GONE);
				}else{
					binding.moreInformationHideShow.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.sendCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// The phone number is tried before the mobile number, skipping null or empty
				// values. ACTION_DIAL only fills in the dialer and needs no call permission.
				if (supplier.phoneNumber!=null && !(supplier.phoneNumber.isEmpty()) && !(supplier.phoneNumber.equals(""))){
					Uri number=Uri.parse("tel:"+supplier.phoneNumber);
					intent=new Intent(Intent.ACTION_DIAL,number);
				}else {
					if (supplier.mobileNumber!=null && !(supplier.mobileNumber.isEmpty()) && !(supplier.mobileNumber.equals(""))) {
						Uri number = Uri.parse("tel:" + supplier.mobileNumber);
						intent = new Intent(Intent.ACTION_DIAL, number);
					}else{
						Toast.makeText(requireActivity(),"You Don't Have Number To Call",Toast.LENGTH_SHORT).show();
						return;
					}
				}
				startActivity(intent);
			}
		});
		binding.sendMassage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// SMS uses the same order as calling, phone number before mobile number. An smsto
				// URI with ACTION_SENDTO opens a messaging app addressed to that number.
				if (supplier.phoneNumber!=null && !(supplier.phoneNumber.isEmpty()) && !(supplier.phoneNumber.equals(""))) {
					Uri number = Uri.parse("smsto:" + supplier.phoneNumber);
					intent = new Intent(Intent.ACTION_SENDTO, number);
				}else{
					if (supplier.mobileNumber!=null && !(supplier.mobileNumber.isEmpty()) && !(supplier.mobileNumber.equals(""))) {
						Uri number = Uri.parse("smsto:" + supplier.mobileNumber);
						intent = new Intent(Intent.ACTION_SENDTO, number);
					}else{
						Toast.makeText(requireActivity(),"You Don't Have Number To SMS",Toast.LENGTH_SHORT).show();
						return;
					}
				}
				startActivity(intent );
			}
		});
		binding.sendMail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only null or empty addresses are rejected; any other text is put into the mailto
				// URI as it is.
				String to=supplier.emailAddress;
				if (to==null || to.isEmpty()){
					Toast.makeText(requireActivity(),"You Don't Have Email Address To Mail",Toast.LENGTH_SHORT).show();
					return;
				}
				Intent email = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + to));
				startActivity(email);
			}
		});
		binding.sendWhatsApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// The order is reversed from call and SMS: the mobile number is tried first, and
				// the phone number only when the mobile number is null or empty.
				if (supplier.mobileNumber!=null && !(supplier.mobileNumber.isEmpty()) && !(supplier.mobileNumber.equals(""))) {
					Uri number = Uri.parse("smsto:" + supplier.mobileNumber);
					intent = new Intent(Intent.ACTION_SENDTO, number);
					// The Business package is targeted when it is installed, otherwise
					// com.whatsapp. The check itself shows a toast whenever Business is missing,
					// so that toast appears before the intent for com.whatsapp is sent.
					if (!isWhatsAppBusinessAvailable(SupplierDisplayFragment.this)) {
						intent.setPackage("com.whatsapp");
					} else {
						intent.setPackage("com.whatsapp.w4b");
					}
				}else {
					if (supplier.phoneNumber!=null && !(supplier.phoneNumber.isEmpty()) && !(supplier.phoneNumber.equals(""))) {
						Uri number = Uri.parse("smsto:" + supplier.phoneNumber);
						intent = new Intent(Intent.ACTION_SENDTO, number);
						if (!isWhatsAppBusinessAvailable(SupplierDisplayFragment.this)) {
							intent.setPackage("com.whatsapp");
						} else {
							intent.setPackage("com.whatsapp.w4b");
						}
					} else {
						Toast.makeText(requireActivity(), "You Don't Have Number To Send WhatsApp", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// setPackage already limits the targets to one package; the chooser is given an
				// empty title.
				startActivity(
						Intent.createChooser(intent, ""));
			}
		});
		return binding.root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The supplier is read again, so the views and the click handlers use the current row.
		supplier=database.getSupplierDao().getSupplierById(supplierId);
		bindSupplier(supplier);
	}
	/**
	 * Writes every field of the given supplier into the views and reads them directly, so supplier
	 * must not be null. For example, salutation "Dr", first name "Lee" and a null last name give
	 * "Dr Lee " with a trailing space. All three null give an empty name.
	 */
	public final void bindSupplier(Supplier supplier){
		// A name part that is not set is left out, while the remaining fields fall back to
		// placeholder text.
		binding.supplierName.setText((supplier.salutation==null?"":supplier.salutation+" ")+
				(supplier.firstName==null?"":supplier.firstName+" ")+(supplier.lastName==null?"":supplier.lastName));
		// These fields are checked only for null, so an empty string shows as a blank view. The
		// click handlers treat an empty number the same as a missing one.
		if (supplier.phoneNumber!=null){
			binding.supplierNumber.setText(supplier.phoneNumber);
		}else{
			binding.supplierNumber.setText("Phone Number Is Empty");
		}
		if (supplier.paymentTerms !=null){
			binding.paymentTerm.setText(supplier.paymentTerms);
		}else{
			binding.paymentTerm.setText("Payment Condition Not Set");
		}
		if (supplier.mobileNumber !=null){
			binding.supplierMobile.setText(supplier.mobileNumber);
		}else{
			binding.supplierMobile.setText("Mobile Number Is Empty");
		}
		if (supplier.emailAddress!=null){
			binding.supplierMail.setText(supplier.emailAddress);
		}else{
			binding.supplierMail.setText("Email Address Is Empty");
		}

		if (supplier.companyName !=null){
			binding.companyName.setText(supplier.companyName);
		}else{
			binding.companyName.setText("Company Name Is Empty");
		}
		if (supplier.GstNumber!=null){
			binding.gstNumber.setText(supplier.GstNumber);
		}else{
			binding.gstNumber.setText("TAX Number Is Empty");
		}
		// The two addresses follow the same rule: the stored text when it is not null, otherwise a
		// fixed placeholder.
		if (supplier.billingAddress!=null){
			binding.billingAddress.setText(supplier.billingAddress);
		}else{
			binding.billingAddress.setText("Billing Address Is Empty");
		}
		if (supplier.shippingAddress !=null){
			binding.shippingAddress.setText(supplier.shippingAddress);
		}else{
			binding.shippingAddress.setText("Shipping Address Is Empty");
		}
	}

	// Shows a toast when WhatsApp Business is not installed
	public static boolean isWhatsAppBusinessAvailable(SupplierDisplayFragment fragment) {
		// Presence is tested by asking for the package's info. NameNotFoundException means it is
		// not installed, and false makes the callers fall back to com.whatsapp.
		PackageManager packageManager =fragment.requireActivity().getPackageManager();
		try {
			packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(fragment.requireActivity(), "WhatsApp is Not Available In Device", Toast.LENGTH_SHORT).show();
			return false;
		}
	}
}
