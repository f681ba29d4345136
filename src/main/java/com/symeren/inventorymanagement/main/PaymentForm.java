/*
 * Collects a new payment for one invoice and hands it to a subclass to store. onCreate inflates
 * the layout into an EditSpinnerBinding and reads the invoice id from the subclass's extra. It
 * then fills the invoice and party fields from invoiceAndParty, loads the payment modes and builds
 * a date picker that opens on today. save checks the amount and the date field, then calls
 * insertPayment with the entered values and closes the screen.
 */
package com.symeren.inventorymanagement.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.Calendar;
import java.util.Date;

import app.sales.report.DateFormatter;
import app.ui.binding.EditSpinnerBinding;

/**
 * The add screen of a payment against the invoice its intent names: amount, date, mode, reference
 * and notes. Saving stores the payment and returns to the invoice.
 */
public abstract class PaymentForm extends FormActivity {
    public MainDatabase database;
    public EditSpinnerBinding binding;
    public DateFormatter dateFormatter = DateFormatter.getInstance();
    /**
     * Stays null until something assigns it; save refuses to store a payment while it is null.
     */
    public Date date;
    /**
     * Defaults to 0 when the intent lacks the extra. It is set before invoiceAndParty is called,
     * so a subclass can look the invoice up by it.
     */
    public int invoiceId;
    public DatePickerDialog datePickerDialog;

    /** "Sales Payment" or "Purchase Payment". */
    protected abstract String kind();

    /** The extra the invoice id comes in. */
    protected abstract String invoiceExtra();

    /** The invoice's number with its prefix, and its party's name. */
    protected abstract String[] invoiceAndParty();

    protected abstract DatePickerDialog.OnDateSetListener dateListener();

    protected abstract void insertPayment(double amount, String mode, String reference, String notes);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_add_payment, null, false);
        binding = new EditSpinnerBinding((ConstraintLayout) view, view.findViewById(R.id.payment_amount),
                view.findViewById(R.id.invoice_number), view.findViewById(R.id.payment_date),
                view.findViewById(R.id.payment_mode_spinner), view.findViewById(R.id.payment_notes),
                view.findViewById(R.id.payment_reference), view.findViewById(R.id.set_payment_date),
                view.findViewById(R.id.party_name), view.findViewById(R.id.toolbar));
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("New " + kind());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = MainDatabase.getInstance(this);
        // The id must be in place before invoiceAndParty runs on the next line.
        invoiceId = getIntent().getIntExtra(invoiceExtra(), 0);
        String[] invoiceAndParty = invoiceAndParty();
        binding.editText2.setText(invoiceAndParty[0]);
        binding.editText5.setText(invoiceAndParty[1]);
        binding.spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.payment_modes,
                android.R.layout.simple_spinner_dropdown_item));
        Calendar today = Calendar.getInstance();
        // The picker starts on the current day; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects.
        datePickerDialog = new DatePickerDialog(this, dateListener(), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        opensPicker(datePickerDialog, binding.textView, binding.imageView);
    }

    @Override
    protected void save() {
        String amount = binding.editText1.getText().toString();
        // An empty amount, a lone sign or other text that does not parse is refused; "250" passes
        // and is stored as 250.0.
        if (!ProductLines.isNumber(amount)) {
            binding.editText1.setError("Payment Amount Can't Be Empty");
            Toast.makeText(this, "Add Payment Amount", Toast.LENGTH_LONG).show();
        } else if (date == null) {
            // The date label turns red to mark the missing date alongside the toast.
            binding.textView.setTextColor(getColor(R.color.red));
            Toast.makeText(this, "Select Payment Date", Toast.LENGTH_LONG).show();
        } else {
            // The amount comes from editText1, the reference from editText4 and the notes from
            // editText3; the mode is the text of the spinner's selected item.
            insertPayment(Double.parseDouble(amount), binding.spinner.getSelectedItem().toString(),
                    binding.editText4.getText().toString(), binding.editText3.getText().toString());
            finish();
        }
    }
}
