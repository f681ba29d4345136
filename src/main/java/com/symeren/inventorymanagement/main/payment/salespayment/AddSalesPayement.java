/*
 * Supplies the sales-side answers that PaymentForm asks for: a label, the extra key, the invoice
 * label and customer name, a date listener and the insert step. It mirrors the purchase form but
 * reads sales invoices and customers, and it uses the inherited database, invoiceId and date.
 */
package com.symeren.inventorymanagement.main.payment.salespayment;

import android.app.DatePickerDialog;

import com.symeren.inventorymanagement.main.PaymentForm;

import app.payment.sales.SalesPaymentDateListener;
import app.sales.report.SalePayment;
import app.sales.report.SalePaymentDaoImpl;
import app.sales.report.SalesInvoice;

/**
 * A payment received against the sales invoice in the "SalesInvoiceId" extra.
 */
public class AddSalesPayement extends PaymentForm {

    @Override
    protected String kind() {
        return "Sales Payment";
    }

    @Override
    protected String invoiceExtra() {
        return "SalesInvoiceId";
    }

    @Override
    protected String[] invoiceAndParty() {
        // findById is read at once, so invoiceId must name a stored sales invoice.
        SalesInvoice invoice = database.getSalesInvoiceDao().findById(invoiceId);
        // Element 0 is the sales prefix followed by the number, so "SI-" and 5 give "SI-5".
        // Element 1 is the customer's display name.
        return new String[] {database.getPrefixDao().getPrefix().salesInvoicePrefix + invoice.salesInvoiceNumber,
                database.getCustomerDao().getCustomerById(invoice.customerId).customerDisplayName};
    }

    @Override
    protected DatePickerDialog.OnDateSetListener dateListener() {
        return new SalesPaymentDateListener(this);
    }

    @Override
    protected void insertPayment(double amount, String mode, String reference, String notes) {
        // The entity takes the inherited date field as it stands when saving, and its id is left
        // unset.
        SalePayment payment = new SalePayment();
        payment.invoiceId = invoiceId;
        payment.amount = amount;
        payment.date = date;
        payment.mode = mode;
        payment.reference = reference;
        payment.notes = notes;
        ((SalePaymentDaoImpl) database.getSalePaymentDao()).insertionAdapter.f(payment);
    }
}
