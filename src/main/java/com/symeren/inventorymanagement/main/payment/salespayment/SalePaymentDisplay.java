/*
 * Loads one sale payment and its sales invoice, then passes the payment fields and the prefixed
 * sales invoice number to the inherited show method.
 */
package com.symeren.inventorymanagement.main.payment.salespayment;

import com.symeren.inventorymanagement.main.PaymentDisplay;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.sales.report.SalePayment;
import app.sales.report.SalesInvoice;

/**
 * One stored sale payment (the "SalePaymentId" extra).
 */
public class SalePaymentDisplay extends PaymentDisplay {

    @Override
    protected void load(MainDatabase database) {
        // A missing extra gives id 0, and the payment is read at once, so the id must name a
        // stored sale payment.
        SalePayment payment = database.getSalePaymentDao().getSalePayment(getIntent().getIntExtra("SalePaymentId", 0));
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(payment.invoiceId);
        show(payment.id, database.getPrefixDao().getPrefix().salesInvoicePrefix + invoice.salesInvoiceNumber,
                payment.amount, payment.date, payment.mode, payment.reference, payment.notes);
    }
}
