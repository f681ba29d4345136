/*
 * Builds and stores a new sales order. onCreate inflates the form, connects ProductLines to the
 * product area and totals, sets up the date picker, suggests the next order number and links to
 * AddCustomer and PrefixSetting. onResume reloads the customer names, the product dialog and the
 * prefix, since those linked screens can change them. save(), an override of FormActivity, runs
 * its checks in order and stops at the first one that fails. If all pass, it builds a SalesOrder
 * from the form and the lines, opens the order's display by the id found through its number, and
 * finishes.
 */
package com.symeren.inventorymanagement.main.sales.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.FormActivity;
import com.symeren.inventorymanagement.main.ProductLines;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.sales.customer.AddCustomer;
import com.symeren.inventorymanagement.main.setting.PrefixSetting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.inventory.core.feature.data.SalesOrder;
import app.sales.report.DateFormatter;
import app.sales.report.SalesOrderDaoImpl;
import app.ui.binding.SpinnerToolbarFormBinding;
import app.ui.salesorder.SalesOrderDateListener;

/**
 * A new sales order for a customer, the customer twin of AddPurchaseOrder: suggested number, date,
 * product lines and totals, notes and terms, with AddPurchaseOrder's checks; saving opens the
 * order's display.
 */
public class AddSalesOrder extends FormActivity {
    /**
     * Set in onCreate and shared by onResume and save.
     */
    public MainDatabase database;
    public SpinnerToolbarFormBinding binding;
    public DateFormatter dateFormatter = DateFormatter.getInstance();
    /**
     * Never assigned in this class, though the date picker's listener is given this activity; save
     * refuses to store an order while it is null.
     */
    public Date orderDate;
    /**
     * Holds the chosen products, the adjustment and the totals; save reads ids, counted parts,
     * adjustment and total from it.
     */
    public ProductLines lines;
    /**
     * Backs the spinner's adapter, so it is refilled in place (clear, then addAll) rather than
     * replaced; save uses the spinner position as an index into it.
     */
    public final ArrayList<String> customerNames = new ArrayList<>();
    public ArrayAdapter<String> customerAdapter;
    public DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_add_sales_order, null, false);
        binding = new SpinnerToolbarFormBinding((ConstraintLayout) view, view.findViewById(R.id.add_item_for_sales_order),
                view.findViewById(R.id.add_new_customer), view.findViewById(R.id.toolbar), view.findViewById(R.id.adjustment),
                view.findViewById(R.id.customer_name_spinner), view.findViewById(R.id.product_container_layout),
                view.findViewById(R.id.sales_order_number), view.findViewById(R.id.sales_order_date),
                view.findViewById(R.id.sales_order_prefix), view.findViewById(R.id.sales_order_reference),
                view.findViewById(R.id.sales_order_customer_notes), view.findViewById(R.id.sales_order_terms_and_condition),
                view.findViewById(R.id.set_prefix), view.findViewById(R.id.set_sales_order_date),
                view.findViewById(R.id.sub_total), view.findViewById(R.id.total_sales_order_amount),
                view.findViewById(R.id.total_show_layout));
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("New Sales Order");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = MainDatabase.getInstance(this);
        lines = new ProductLines(this, true, binding.linearLayout1, binding.linearLayout2, binding.textView3,
                binding.editText1, binding.textView4);

        // The picker opens on today's date; Calendar's zero-based month is what DatePickerDialog
        // expects.
        Calendar today = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, new SalesOrderDateListener(this), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        opensPicker(datePickerDialog, binding.textView2, binding.imageView2);

        // The suggestion is the last number in the list plus one, or 1 when the list is empty; for
        // example, [3, 4, 7] suggests 8. It relies on the DAO listing the highest number last.
        List<Integer> numbers = database.getSalesOrderDao().getOrderNumbers();
        binding.editText2.setText("" + ((numbers.isEmpty() ? 0 : numbers.get(numbers.size() - 1)) + 1));
        // Starts empty; onResume, which always follows onCreate, fills customerNames and notifies
        // the adapter.
        customerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, customerNames);
        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(customerAdapter);
        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until onResume enables it again, so a quick second tap cannot open a
                // second AddCustomer screen.
                binding.textView1.setEnabled(false);
                startActivity(new Intent(AddSalesOrder.this, AddCustomer.class));
            }
        });
        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the customer link; onResume also reloads the prefix text that
                // PrefixSetting may have changed.
                binding.imageView1.setEnabled(false);
                startActivity(new Intent(AddSalesOrder.this, PrefixSetting.class));
            }
        });
        binding.extendedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lines.showDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog, the customers and the prefix are read again after the screens the links open.
        lines.refreshDialog();
        customerNames.clear();
        customerNames.addAll(database.getCustomerDao().getActiveCustomerNames());
        customerAdapter.notifyDataSetChanged();
        // Re-enables the two links that are disabled when tapped.
        binding.textView1.setEnabled(true);
        binding.imageView1.setEnabled(true);
        binding.editText3.setText(database.getPrefixDao().getPrefix().salesOrderPrefix);
    }

    @Override
    protected void save() {
        // Read once, so the empty check, the duplicate check and the stored value all use the same
        // text.
        String number = binding.editText2.getText().toString();
        // Only the first failing check is reported, in this order: customers, products, date,
        // empty number, taken number.
        if (customerNames.isEmpty()) {
            toast("Add Customer To Add Sales Order");
        } else if (lines.rows.isEmpty()) {
            toast("Add Products To Add Sales Order");
        } else if (orderDate == null) {
            // The date label turns red to point at the missing field.
            binding.textView2.setTextColor(getColor(R.color.red));
            toast("Select Sales Order Date");
        } else if (number.isEmpty()) {
            binding.editText2.setError("Sales Order Number Can't Be Empty");
            toast("Add Sales Order Number");
        } else if (database.getSalesOrderDao().getSalesOrderByOrderNumber(Integer.parseInt(number)) != null) {
            binding.editText2.setError("Sales Order Number Can't Be Same");
            toast("Add New Sales Order Number");
        } else {
            SalesOrder order = new SalesOrder();
            // The spinner position indexes customerNames, the list its adapter shows, and the
            // customer is then found by that display name.
            order.customerId = database.getCustomerDao()
                    .getCustomerByDisplayName(customerNames.get(binding.spinner.getSelectedItemPosition())).customerId;
            order.orderNumber = Integer.parseInt(number);
            order.reference = binding.editText4.getText().toString();
            order.salesOrderDate = orderDate;
            order.productIds = lines.productIds();
            // Same ProductLines parts as on invoices: part 0 is stored as quantities and part 2 as
            // amounts.
            order.productQty = lines.countParts(0);
            order.productAmounts = lines.countParts(2);
            order.orderAdjustmentAmount = lines.adjustment();
            order.totalAmount = lines.total();
            order.customerNotes = binding.editText5.getText().toString();
            order.termsAndCondition = binding.editText6.getText().toString();
            // New orders are stored as active.
            order.activeStatus = true;
            ((SalesOrderDaoImpl) database.getSalesOrderDao()).insertAdapter.f(order);
            // The id is looked up by the order number, which the check above found unused before
            // the insert.
            int salesOrderId = database.getSalesOrderDao().getSalesOrderByOrderNumber(order.orderNumber).salesOrderId;
            startActivity(new Intent(this, SalesOrderDisplay.class).putExtra("SalesOrderId", salesOrderId));
            // Removes the form from the back stack, so pressing Back on the order display does not
            // return to it.
            finish();
        }
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
