package com.symeren.inventorymanagement.main;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

/**
 * The add screen of a customer or a supplier. The display name is what the lists, the add screens'
 * spinners and the look-ups by name use, so it must be given and not be taken already. An empty
 * field is stored as no value, which the display shows as its "... Is Empty" text; the company name
 * is stored as typed, since the lists show it.
 */
public abstract class PartyForm extends FormActivity {
    public MainDatabase database;
    public Spinner salutation;
    public EditText firstName, lastName, companyName, displayName, email, phoneNumber, mobileNumber, taxNumber,
            paymentTerms, billingAddress, shippingAddress;

    /** "Customer" or "Supplier". */
    protected abstract String party();

    protected abstract boolean nameTaken(String name);

    protected abstract void insert();

    protected void setUp(Toolbar toolbar, Spinner salutation, EditText... fields) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("New " + party());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = MainDatabase.getInstance(this);
        this.salutation = salutation;
        salutation.setAdapter(ArrayAdapter.createFromResource(this, R.array.salutations,
                android.R.layout.simple_spinner_dropdown_item));
        firstName = fields[0];
        lastName = fields[1];
        companyName = fields[2];
        displayName = fields[3];
        email = fields[4];
        phoneNumber = fields[5];
        mobileNumber = fields[6];
        taxNumber = fields[7];
        paymentTerms = fields[8];
        billingAddress = fields[9];
        shippingAddress = fields[10];
    }

    /** The field's text, or null when it is empty. */
    protected static String value(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    @Override
    protected void save() {
        String name = displayName.getText().toString().trim();
        if (name.isEmpty()) {
            displayName.setError("Display Name Can't Be Empty");
            Toast.makeText(this, "Add " + party() + " Display Name", Toast.LENGTH_LONG).show();
        } else if (nameTaken(name)) {
            displayName.setError("Display Name Can't Be Same");
            Toast.makeText(this, "Add New " + party() + " Display Name", Toast.LENGTH_LONG).show();
        } else {
            insert();
            finish();
        }
    }
}
