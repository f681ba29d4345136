package com.symeren.inventorymanagement.main.payment.salespayment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.sales.report.CurrencyFormatter;
import app.sales.report.PaymentRecord;
import app.sales.report.SalesInvoice;

/**
 * One stored sale payment (the "SalePaymentId" extra).
 */
public class SalePaymentDisplay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_display);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainDatabase database = MainDatabase.getInstance(this);
        PaymentRecord payment = database.getSalePaymentDao().getSalePayment(getIntent().getIntExtra("SalePaymentId", 0));
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(payment.invoiceId);
        getSupportActionBar().setTitle("Payments#" + payment.id);
        ((TextView) findViewById(R.id.invoice_number)).setText(
                database.getPrefixDao().getPrefix().salesInvoicePrefix + invoice.salesInvoiceNumber);
        ((TextView) findViewById(R.id.payment_amount)).setText(payment.amount + "/-");
        ((TextView) findViewById(R.id.payment_date)).setText(CurrencyFormatter.getInstance().format(payment.date));
        ((TextView) findViewById(R.id.payment_mode)).setText(payment.mode);
        ((TextView) findViewById(R.id.payment_reference)).setText(payment.reference);
        ((TextView) findViewById(R.id.payment_notes)).setText(payment.notes);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
