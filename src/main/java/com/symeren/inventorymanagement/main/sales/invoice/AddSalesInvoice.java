/*
 * Fills in the sales side of InvoiceForm. Each override answers one question the shared form asks:
 * labels, which DAO supplies party names, prefixes, order numbers and invoice numbers, which date
 * listeners to use, and which screens to open. insertInvoice reads the form's own fields
 * (database, binding, lines, invoiceDate, dueDate), so InvoiceForm must have set them before it
 * calls this method. selling() is true here.
 */
package com.symeren.inventorymanagement.main.sales.invoice;

import android.app.DatePickerDialog;

import com.symeren.inventorymanagement.main.InvoiceForm;
import com.symeren.inventorymanagement.main.sales.customer.AddCustomer;

import java.util.List;

import app.sales.invoice.fragment.DueDatePickerListener;
import app.sales.invoice.fragment.InvoiceDatePickerListener;
import app.sales.report.SalesInvoice;
import app.sales.report.SalesInvoiceDao_Impl;

/**
 * A new sales invoice for a customer, stored with one "Sales InVoice" stock movement per line.
 */
public class AddSalesInvoice extends InvoiceForm {

    @Override
    protected String kind() {
        return "Sales Invoice";
    }

    @Override
    protected String party() {
        return "Customer";
    }

    @Override
    protected boolean selling() {
        return true;
    }

    @Override
    protected List<String> activePartyNames() {
        return database.getCustomerDao().getActiveCustomerNames();
    }

    @Override
    protected String invoicePrefix() {
        return database.getPrefixDao().getPrefix().salesInvoicePrefix;
    }

    @Override
    protected String orderPrefix() {
        return database.getPrefixDao().getPrefix().salesOrderPrefix;
    }

    @Override
    protected List<Integer> allOrderNumbers() {
        return database.getSalesOrderDao().getOrderNumbers();
    }

    @Override
    protected int invoiceIdByNumber(int number) {
        // Used by insertInvoice to return the id stored for a given invoice number.
        return database.getSalesInvoiceDao().getIdByNumber(number);
    }

    @Override
    protected int maxInvoiceNumber() {
        return database.getSalesInvoiceDao().getMaxInvoiceNumber();
    }

    @Override
    protected DatePickerDialog.OnDateSetListener invoiceDateListener() {
        return new InvoiceDatePickerListener(this);
    }

    @Override
    protected DatePickerDialog.OnDateSetListener dueDateListener() {
        return new DueDatePickerListener(this);
    }

    @Override
    protected int insertInvoice(String partyName, int number, int orderNumber) {
        SalesInvoice invoice = new SalesInvoice();
        // The customer is looked up by the display name picked in the form, so the names from
        // activePartyNames must match customers' display names.
        invoice.customerId = database.getCustomerDao().getCustomerByDisplayName(partyName).customerId;
        invoice.salesInvoiceNumber = number;
        invoice.reference = binding.editText5.getText().toString();
        invoice.salesInvoiceDate = invoiceDate;
        invoice.dueDate = dueDate;
        invoice.paymentTerms = binding.spinner2.getSelectedItem().toString();
        // Ids, quantities and amounts all come from the same ProductLines, so the three lists line
        // up row by row; countParts(0) is stored as the quantities and countParts(2) as the
        // amounts.
        invoice.productIds = lines.productIds();
        invoice.productQtyS = lines.countParts(0);
        invoice.productAmounts = lines.countParts(2);
        invoice.invoiceAdjustmentAmount = lines.adjustment();
        invoice.totalAmount = lines.total();
        invoice.customerNotes = binding.editText2.getText().toString();
        invoice.termsAndCondition = binding.editText6.getText().toString();
        // Ties the invoice to a sales order: SalesOrderDisplay looks for an invoice with this
        // number to mark the order "Invoiced".
        invoice.salesOrderNumber = orderNumber;
        ((SalesInvoiceDao_Impl) database.getSalesInvoiceDao()).insertionAdapter.f(invoice);
        // The id is looked up by the invoice number, not taken from the insert step, so the result
        // depends on that number being unique among sales invoices.
        return invoiceIdByNumber(number);
    }

    @Override
    protected Class<?> display() {
        return SalesInvoiceDisplay.class;
    }

    @Override
    protected Class<?> newPartyScreen() {
        return AddCustomer.class;
    }

    @Override
    protected String idExtra() {
        // Must match the extra that SalesInvoiceDisplay reads in onCreate.
        return "SalesInvoiceId";
    }
}
