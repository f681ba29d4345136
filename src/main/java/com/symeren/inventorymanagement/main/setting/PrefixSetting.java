/*
 * Edits the seven document prefixes kept in a single Prefix row. onCreate loads that row through
 * PrefixDao into seven edit fields. save() builds a fresh Prefix with id 1 from the fields, writes
 * it with insertPrefix and closes the screen. AddSalesOrder, AddSalesInvoice, SalesInvoiceDisplay
 * and SalesOrderDisplay put these strings in front of order and invoice numbers.
 */
package com.symeren.inventorymanagement.main.setting;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.FormActivity;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import app.sales.report.Prefix;
import app.ui.binding.FormEditTextBinding;

/**
 * The seven prefixes of MPrefix row 1, put in front of document numbers; saving replaces the row.
 */
public class PrefixSetting extends FormActivity {
    public FormEditTextBinding binding;
    public MainDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_prefix_setting, null, false);
        binding = new FormEditTextBinding((ConstraintLayout) view, view.findViewById(R.id.prefix_card),
                view.findViewById(R.id.sales_invoice_prefix), view.findViewById(R.id.sales_order_prefix),
                view.findViewById(R.id.sales_return_prefix), view.findViewById(R.id.purchase_invoice_prefix),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.purchase_order_prefix),
                view.findViewById(R.id.purchase_return_prefix), view.findViewById(R.id.production_prefix),
                view.findViewById(R.id.prefix_image));
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Prefix Setting");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = MainDatabase.getInstance(this);
        // The fields are filled once from the stored row; changes are kept only when save runs.
        Prefix prefix = database.getPrefixDao().getPrefix();
        // The first to seventh fields hold the sales invoice, sales order, sales return, purchase
        // invoice, purchase order, purchase return and production prefixes; save must read them
        // back in the same order.
        binding.firstEdit.setText(prefix.salesInvoicePrefix);
        binding.secondEdit.setText(prefix.salesOrderPrefix);
        binding.thirdEdit.setText(prefix.salesReturnPrefix);
        binding.fourthEdit.setText(prefix.purchaseInvoicePrefix);
        binding.fifthEdit.setText(prefix.purchaseOrderPrefix);
        binding.sixthEdit.setText(prefix.purchaseReturnPrefix);
        binding.seventhEdit.setText(prefix.productionPrefix);
    }

    @Override
    protected void save() {
        Prefix prefix = new Prefix();
        // The id is fixed at 1, so every save targets the same row that getPrefix reads.
        prefix.prefixId = 1;
        // An empty field is saved as an empty string, and numbers then appear with no prefix; for
        // example, "" plus 12 shows as "12".
        prefix.salesInvoicePrefix = binding.firstEdit.getText().toString();
        prefix.salesOrderPrefix = binding.secondEdit.getText().toString();
        prefix.salesReturnPrefix = binding.thirdEdit.getText().toString();
        prefix.purchaseInvoicePrefix = binding.fourthEdit.getText().toString();
        prefix.purchaseOrderPrefix = binding.fifthEdit.getText().toString();
        prefix.purchaseReturnPrefix = binding.sixthEdit.getText().toString();
        prefix.productionPrefix = binding.seventhEdit.getText().toString();
        database.getPrefixDao().insertPrefix(prefix);
        // Returns to the screen underneath; AddSalesOrder, for example, rereads the sales order
        // prefix in its onResume.
        finish();
    }
}
