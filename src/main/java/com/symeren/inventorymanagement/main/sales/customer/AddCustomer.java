/*
 * Builds the customer form on top of PartyForm. onCreate inflates the shared party layout, wraps
 * it in a binding and hands the spinner and eleven text fields to setUp. nameTaken and insert then
 * serve the shared form. insert reads inherited views rather than the binding, so those must be
 * set before it runs.
 */
package com.symeren.inventorymanagement.main.sales.customer;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.PartyForm;

import java.util.ArrayList;

import app.sales.report.Customer;
import app.sales.report.CustomerDaoImpl;
import app.ui.binding.EditFormBinding;

/**
 * A new customer, stored through CustomerDaoImpl's insertion adapter.
 */
public class AddCustomer extends PartyForm {
    /**
     * Set in onCreate and used only there to reach the widgets passed to setUp.
     */
    public EditFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_add_party, null, false);
        // Here tax_number comes right after mobile_number, and the two nulls sit after it and
        // after payment_terms. AddSupplier's binding uses a different order, so the two id lists
        // are not interchangeable.
        binding = new EditFormBinding((ConstraintLayout) view, view.findViewById(R.id.name_label),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.first_name), view.findViewById(R.id.last_name),
                view.findViewById(R.id.contact_label), view.findViewById(R.id.company_name),
                view.findViewById(R.id.display_name), view.findViewById(R.id.email), view.findViewById(R.id.phone_number),
                view.findViewById(R.id.mobile_number), view.findViewById(R.id.tax_number), null,
                view.findViewById(R.id.salutation_spinner), view.findViewById(R.id.payment_terms), null,
                view.findViewById(R.id.billing_address), view.findViewById(R.id.shipping_address));
        // The inflated root becomes the content view before setUp receives its widgets.
        setContentView(binding.rootView);
        setUp(binding.toolbar, binding.spinner, binding.editText1, binding.editText2, binding.editText3,
                binding.editText4, binding.editText5, binding.editText6, binding.editText7, binding.editText8,
                binding.editText9, binding.editText10, binding.editText11);
    }

    @Override
    protected String party() {
        return "Customer";
    }

    @Override
    protected boolean nameTaken(String name) {
        // The check uses getCustomerByDisplayName, so a name counts as taken when any customer
        // already has that display name.
        return database.getCustomerDao().getCustomerByDisplayName(name) != null;
    }

    @Override
    protected void insert() {
        // The company and display names are read as trimmed text directly. Every other text field
        // goes through the inherited value helper.
        Customer customer = new Customer();
        customer.salutation = salutation.getSelectedItem().toString();
        customer.firstName = value(firstName);
        customer.lastName = value(lastName);
        customer.companyName = companyName.getText().toString().trim();
        customer.customerDisplayName = displayName.getText().toString().trim();
        customer.emailAddress = value(email);
        customer.phoneNumber = value(phoneNumber);
        customer.mobileNumber = value(mobileNumber);
        // The tax number field is stored as gstNumber, lowercase here and GstNumber on Supplier.
        customer.gstNumber = value(taxNumber);
        customer.paymentTerms = value(paymentTerms);
        customer.billingAddress = value(billingAddress);
        customer.shippingAddress = value(shippingAddress);
        // A new customer starts with an empty contact list rather than null.
        customer.contactPersonIDs = new ArrayList<>();
        // New customers start active, through isActive here where suppliers use activeStatus.
        customer.isActive = true;
        ((CustomerDaoImpl) database.getCustomerDao()).__insertionAdapterOfCustomer.f(customer);
    }
}
