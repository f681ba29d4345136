/*
 * Shows one stored payment read-only. A subclass's load reads the payment its intent names and
 * passes the fields to show, which fills the toolbar title and the text views of the shared
 * payment layout. The up arrow only closes the screen.
 */
package com.symeren.inventorymanagement.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.Date;

import app.sales.report.DateFormatter;

/**
 * One stored payment: its invoice, amount, date, mode, reference and notes.
 */
public abstract class PaymentDisplay extends AppCompatActivity {

    /** Reads the payment its intent names and shows it through show(...). */
    protected abstract void load(MainDatabase database);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_display);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // load runs last, after the layout and action bar are set, because show writes into both;
        // for example, id 7 gives the title "Payments#7".
        load(MainDatabase.getInstance(this));
    }

    protected void show(int id, String invoice, double amount, Date date, String mode, String reference, String notes) {
        // The amount is printed as a double with "/-" appended, so 1500 shows as "1500.0/-". The
        // date goes through the shared DateFormatter.
        getSupportActionBar().setTitle("Payments#" + id);
        ((TextView) findViewById(R.id.invoice_number)).setText(invoice);
        ((TextView) findViewById(R.id.payment_amount)).setText(amount + "/-");
        ((TextView) findViewById(R.id.payment_date)).setText(DateFormatter.getInstance().format(date));
        ((TextView) findViewById(R.id.payment_mode)).setText(mode);
        ((TextView) findViewById(R.id.payment_reference)).setText(reference);
        ((TextView) findViewById(R.id.payment_notes)).setText(notes);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
