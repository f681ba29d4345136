/*
 * Fills in the purchase side of InvoiceForm: labels, the active supplier names, prefixes, lookups
 * by order and invoice number, two date listeners, the insert step and the screens to open next.
 * selling() returns false, which marks this form as the buying side. insertInvoice builds a
 * PurchaseInvoice from the binding fields, the inherited invoiceDate, dueDate and lines, stores
 * it, and then finds the new row by its number. The id it returns pairs with idExtra and display()
 * for opening PurchaseInvoiceDisplay.
 */
package com.symeren.inventorymanagement.main.purchase.invoice;

import android.app.DatePickerDialog;

import com.symeren.inventorymanagement.main.InvoiceForm;
import com.symeren.inventorymanagement.main.purchase.vendar.AddSupplier;

import java.util.List;

import app.invoice.purchase.PurchaseInvoiceDateListener;
import app.invoice.purchase.PurchaseInvoiceDueDateListener;
import app.sales.report.PurchaseInvoice;
import app.sales.report.PurchaseInvoiceDaoImpl;

/**
 * A new purchase invoice from a supplier, stored with one "Purchase InVoice" stock movement per line.
 */
public class AddPurchaseInvoice extends InvoiceForm {

    @Override
    protected String kind() {
        return "Purchase Invoice";
    }

    @Override
    protected String party() {
        return "Supplier";
    }

    @Override
    protected boolean selling() {
        return false;
    }

    @Override
    protected List<String> activePartyNames() {
        return database.getSupplierDao().getActiveSupplierNames();
    }

    @Override
    protected String invoicePrefix() {
        return database.getPrefixDao().getPrefix().purchaseInvoicePrefix;
    }

    @Override
    protected String orderPrefix() {
        return database.getPrefixDao().getPrefix().purchaseOrderPrefix;
    }

    @Override
    protected List<Integer> allOrderNumbers() {
        return database.getPurchaseOrderDao().getOrderNumbers();
    }

    @Override
    protected int invoiceIdByNumber(int number) {
        return database.getPurchaseInvoiceDao().getIdByNumber(number);
    }

    @Override
    protected int maxInvoiceNumber() {
        return database.getPurchaseInvoiceDao().getMaxInvoiceNumber();
    }

    @Override
    protected DatePickerDialog.OnDateSetListener invoiceDateListener() {
        return new PurchaseInvoiceDateListener(this);
    }

    @Override
    protected DatePickerDialog.OnDateSetListener dueDateListener() {
        return new PurchaseInvoiceDueDateListener(this);
    }

    @Override
    protected int insertInvoice(String partyName, int number, int orderNumber) {
        PurchaseInvoice invoice = new PurchaseInvoice();
        // getSupplierByName can return null, as the name check in AddSupplier relies on. So
        // partyName must name a stored supplier before this line reads supplierId.
        invoice.supplierId = database.getSupplierDao().getSupplierByName(partyName).supplierId;
        invoice.purchaseInvoiceNumber = number;
        // In the binding, editText5 holds the reference, editText2 holds the supplier notes and
        // editText6 holds the terms and conditions.
        invoice.reference = binding.editText5.getText().toString();
        invoice.purchaseInvoiceDate = invoiceDate;
        invoice.dueDate = dueDate;
        invoice.paymentTerms = binding.spinner2.getSelectedItem().toString();
        // The three lists are built per line from the inherited lines. Part 0 feeds the quantities
        // and part 2 feeds the amounts; part 1 is not stored on the invoice.
        invoice.productIds = lines.productIds();
        invoice.productQtyS = lines.countParts(0);
        invoice.productAmounts = lines.countParts(2);
        invoice.invoiceAdjustmentAmount = lines.adjustment();
        invoice.totalAmount = lines.total();
        invoice.supplierNotes = binding.editText2.getText().toString();
        invoice.termsAndCondition = binding.editText6.getText().toString();
        // The link to an order is by order number. PurchaseOrderDisplay shows an order as Invoiced
        // once getInvoiceByOrderNumber finds an invoice holding that number.
        invoice.purchaseOrderNumber = orderNumber;
        ((PurchaseInvoiceDaoImpl) database.getPurchaseInvoiceDao()).insertAdapter.f(invoice);
        // The id is looked up by invoice number, so this relies on numbers being unique. For
        // example, after storing number 12, getIdByNumber(12) returns that row's id.
        return invoiceIdByNumber(number);
    }

    @Override
    protected Class<?> display() {
        return PurchaseInvoiceDisplay.class;
    }

    @Override
    protected Class<?> newPartyScreen() {
        return AddSupplier.class;
    }

    @Override
    protected String idExtra() {
        return "PurchaseInvoiceId";
    }
}
