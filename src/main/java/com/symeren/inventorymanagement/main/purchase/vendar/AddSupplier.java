/*
 * Builds the supplier form on top of PartyForm. onCreate inflates the shared party layout, wraps
 * it in a binding and hands the spinner and eleven text fields to the inherited setUp. PartyForm
 * can then call nameTaken and insert. insert reads inherited views such as salutation, firstName
 * and displayName rather than the binding, so those must be set before it runs.
 */
package com.symeren.inventorymanagement.main.purchase.vendar;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.PartyForm;

import java.util.ArrayList;

import app.sales.report.Supplier;
import app.sales.report.SupplierDaoImpl;
import app.ui.binding.ProfileFormBinding;

/**
 * A new supplier, stored through SupplierDaoImpl's insertion adapter.
 */
public class AddSupplier extends PartyForm {
    /**
     * Set in onCreate and used only there to reach the widgets passed to setUp.
     */
    public ProfileFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_add_party, null, false);
        // Null goes in the slots after mobile_number and after tax_number. AddCustomer puts its
        // nulls in other slots because its binding orders the fields differently.
        binding = new ProfileFormBinding((ConstraintLayout) view, view.findViewById(R.id.name_label),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.first_name), view.findViewById(R.id.last_name),
                view.findViewById(R.id.contact_label), view.findViewById(R.id.company_name),
                view.findViewById(R.id.display_name), view.findViewById(R.id.email), view.findViewById(R.id.phone_number),
                view.findViewById(R.id.mobile_number), null, view.findViewById(R.id.salutation_spinner),
                view.findViewById(R.id.tax_number), null, view.findViewById(R.id.payment_terms),
                view.findViewById(R.id.billing_address), view.findViewById(R.id.shipping_address));
        // The inflated root becomes the content view before setUp receives its widgets.
        setContentView(binding.rootView);
        setUp(binding.toolbar, binding.spinner, binding.editText1, binding.editText2, binding.editText3,
                binding.editText4, binding.editText5, binding.editText6, binding.editText7, binding.editText8,
                binding.editText9, binding.editText10, binding.editText11);
    }

    @Override
    protected String party() {
        return "Supplier";
    }

    @Override
    protected boolean nameTaken(String name) {
        // A name counts as taken when getSupplierByName returns any row for it.
        return database.getSupplierDao().getSupplierByName(name) != null;
    }

    @Override
    protected void insert() {
        // The company and display names are read as trimmed text directly. Every other text field
        // goes through the inherited value helper.
        Supplier supplier = new Supplier();
        supplier.salutation = salutation.getSelectedItem().toString();
        supplier.firstName = value(firstName);
        supplier.lastName = value(lastName);
        supplier.companyName = companyName.getText().toString().trim();
        supplier.supllierDisplayName = displayName.getText().toString().trim();
        supplier.emailAddress = value(email);
        supplier.phoneNumber = value(phoneNumber);
        supplier.mobileNumber = value(mobileNumber);
        // The tax number field is stored as GstNumber.
        supplier.GstNumber = value(taxNumber);
        supplier.paymentTerms = value(paymentTerms);
        supplier.billingAddress = value(billingAddress);
        supplier.shippingAddress = value(shippingAddress);
        // A new supplier starts with an empty contact list rather than null.
        supplier.contactPersonIDs = new ArrayList<>();
        // New suppliers start active. AddPurchaseInvoice offers only names from
        // getActiveSupplierNames.
        supplier.activeStatus = true;
        ((SupplierDaoImpl) database.getSupplierDao()).__insertionAdapterOfSupplier.insert(supplier);
    }
}
