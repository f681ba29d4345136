/*
 * Loads one purchase payment and then its invoice. It passes the payment's id, the prefixed
 * invoice number and the amount, date, mode, reference and notes to the inherited show method.
 */
package com.symeren.inventorymanagement.main.payment.purchasepayment;

import com.symeren.inventorymanagement.main.PaymentDisplay;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.sales.report.PurchasePayment;
import app.sales.report.PurchaseInvoice;

/**
 * One stored purchase payment (the "PurchasePaymentId" extra).
 */
public class PurchasePaymentDisplay extends PaymentDisplay {

    @Override
    protected void load(MainDatabase database) {
        // A missing extra falls back to id 0. The result is read straight away, so the id must
        // name a stored payment.
        PurchasePayment payment = database.getPurchasePaymentDao().findById(getIntent().getIntExtra("PurchasePaymentId", 0));
        PurchaseInvoice invoice = database.getPurchaseInvoiceDao().getInvoice(payment.invoiceId);
        show(payment.id, database.getPrefixDao().getPrefix().purchaseInvoicePrefix + invoice.purchaseInvoiceNumber,
                payment.amount, payment.date, payment.mode, payment.reference, payment.notes);
    }
}
