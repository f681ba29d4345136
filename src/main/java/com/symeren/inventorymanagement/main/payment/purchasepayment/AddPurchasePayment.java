/*
 * Supplies the purchase-side answers that PaymentForm asks for: a label, the intent extra key for
 * the invoice id, the invoice label and supplier name, a date listener and the insert step. The
 * hooks read the inherited database, invoiceId and date fields, so invoiceId must already be set
 * before invoiceAndParty or insertPayment runs.
 */
package com.symeren.inventorymanagement.main.payment.purchasepayment;

import android.app.DatePickerDialog;

import com.symeren.inventorymanagement.main.PaymentForm;

import app.payment.purchase.PurchasePaymentDateListener;
import app.sales.report.PurchasePayment;
import app.sales.report.PurchaseInvoice;
import app.sales.report.PurchasePaymentDao;

/**
 * A payment made against the purchase invoice in the "PurchaseInvoiceId" extra.
 */
public class AddPurchasePayment extends PaymentForm {

    @Override
    protected String kind() {
        return "Purchase Payment";
    }

    @Override
    protected String invoiceExtra() {
        return "PurchaseInvoiceId";
    }

    @Override
    protected String[] invoiceAndParty() {
        // The invoice must exist, because its fields are read at once.
        PurchaseInvoice invoice = database.getPurchaseInvoiceDao().getInvoice(invoiceId);
        // Element 0 is the stored purchase prefix followed by the number, so a prefix "PI-" and
        // number 12 give "PI-12". Element 1 is the supplier's display name.
        return new String[] {database.getPrefixDao().getPrefix().purchaseInvoicePrefix + invoice.purchaseInvoiceNumber,
                database.getSupplierDao().getSupplierById(invoice.supplierId).supllierDisplayName};
    }

    @Override
    protected DatePickerDialog.OnDateSetListener dateListener() {
        return new PurchasePaymentDateListener(this);
    }

    @Override
    protected void insertPayment(double amount, String mode, String reference, String notes) {
        // A new entity is built on each call and its id is never set here. The date comes from the
        // inherited field, not from a parameter, so it holds whatever was last stored there before
        // saving.
        PurchasePayment payment = new PurchasePayment();
        payment.invoiceId = invoiceId;
        payment.amount = amount;
        payment.date = date;
        payment.mode = mode;
        payment.reference = reference;
        payment.notes = notes;
        ((PurchasePaymentDao) database.getPurchasePaymentDao()).insertAdapter.insert(payment);
    }
}
