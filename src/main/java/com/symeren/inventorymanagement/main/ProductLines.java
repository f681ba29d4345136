package com.symeren.inventorymanagement.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.AddRowProduct;

import java.util.ArrayList;
import java.util.Objects;

import app.sales.report.Product;

/**
 * The product lines of an add screen, as AddPurchaseOrder keeps its own: the add-item dialog, one
 * row per line with its delete button, the sub-total, and the total after the adjustment. A row
 * shows "qty * rate" and "amount/-", the text that saving reads back. A sale takes the products'
 * selling price and description, a purchase their purchase price and description.
 */
public class ProductLines {
    public final ArrayList<View> rows = new ArrayList<>();
    public AlertDialog dialog;
    private final Activity activity;
    private final MainDatabase database;
    private final boolean selling;
    private final LinearLayout container;
    private final LinearLayout totalLayout;
    private final TextView subTotal;
    private final EditText adjustment;
    private final TextView total;

    public ProductLines(Activity activity, boolean selling, LinearLayout container, LinearLayout totalLayout,
            TextView subTotal, EditText adjustment, TextView total) {
        this.activity = activity;
        this.database = MainDatabase.getInstance(activity);
        this.selling = selling;
        this.container = container;
        this.totalLayout = totalLayout;
        this.subTotal = subTotal;
        this.adjustment = adjustment;
        this.total = total;
        adjustment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, or one not yet a number such as a lone sign, counts as 0.0.
                updateGrandTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void addRow(String name, String qty, String rate) {
        final View row = activity.getLayoutInflater().inflate(R.layout.model_item_for_sales, null, false);
        Product product = database.getRowProductDao().getRowProductByName(name);
        ((TextView) row.findViewById(R.id.product_name)).setText(product.productName);
        ((TextView) row.findViewById(R.id.row_product_sort_name)).setText(product.sortName);
        ((TextView) row.findViewById(R.id.product_count)).setText(qty + " * " + rate);
        ((TextView) row.findViewById(R.id.product_amount)).setText(Double.parseDouble(qty) * Double.parseDouble(rate) + "/-");
        row.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.removeView(row);
                rows.remove(row);
                updateTotal();
            }
        });
        container.addView(row);
        rows.add(row);
        updateTotal();
    }

    public void updateTotal() {
        double amountTotal = 0;
        for (View row : rows) {
            amountTotal += Double.parseDouble(((TextView) row.findViewById(R.id.product_amount)).getText().toString().replace("/-", ""));
        }
        totalLayout.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        subTotal.setText("" + amountTotal);
        updateGrandTotal();
    }

    public void updateGrandTotal() {
        double sub = subTotal.getText().toString().isEmpty() ? 0.0 : Double.parseDouble(subTotal.getText().toString());
        total.setText("" + (sub + adjustment()));
    }

    /** The adjustment as entered; an empty field, or one not yet a number, counts as 0.0. */
    public double adjustment() {
        return isNumber(adjustment.getText().toString()) ? Double.parseDouble(adjustment.getText().toString()) : 0.0;
    }

    /** Whether the text reads as a number; empty text, a lone sign or a lone point do not. */
    public static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public double total() {
        return Double.parseDouble(total.getText().toString());
    }

    public ArrayList<Integer> productIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (View row : rows) {
            String name = ((TextView) row.findViewById(R.id.product_name)).getText().toString();
            ids.add(database.getRowProductDao().getRowProductByName(name).rowProductId);
        }
        return ids;
    }

    /** Split on runs of spaces as AddPurchaseOrder does, part 0 of "qty * rate" is the quantity and part 2 the rate. */
    public ArrayList<Double> countParts(int part) {
        ArrayList<Double> values = new ArrayList<>();
        for (View row : rows) {
            String count = ((TextView) row.findViewById(R.id.product_count)).getText().toString();
            values.add(Double.parseDouble(count.split(" * ")[part]));
        }
        return values;
    }

    /**
     * Builds the add-item dialog anew and shows it, so every line starts with empty fields and the
     * product list holds products added since.
     */
    public void showDialog() {
        View view = activity.getLayoutInflater().inflate(R.layout.add_sale_item_layout, null);
        Spinner spinner = view.findViewById(R.id.row_product_spinner);
        EditText description = view.findViewById(R.id.description);
        EditText quantityView = view.findViewById(R.id.row_product_qty);
        EditText rateView = view.findViewById(R.id.row_product_rate);
        TextView amountView = view.findViewById(R.id.row_product_amount);
        Button addItem = view.findViewById(R.id.add_item);
        TextView newProduct = view.findViewById(R.id.new_row_product);
        newProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is disabled until the dialog is built again, so a second tap opens no
                // second screen.
                newProduct.setEnabled(false);
                activity.startActivity(new Intent(activity, AddRowProduct.class));
            }
        });

        TextWatcher preview = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String qty = quantityView.getText().toString();
                String rate = rateView.getText().toString();
                amountView.setText(String.valueOf(!isNumber(qty) || !isNumber(rate) ? 0.0
                        : Double.parseDouble(qty) * Double.parseDouble(rate)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        quantityView.addTextChangedListener(preview);
        rateView.addTextChangedListener(preview);

        ArrayList<String> productNames = new ArrayList<>(database.getRowProductDao().getRowProductNames());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, productNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                Product product = database.getRowProductDao().getRowProductByName(productNames.get(position));
                rateView.setText("" + (selling ? product.sellingPrice : product.purchasePrice));
                description.setText(selling ? product.sellingDescription : product.purchaseDescription);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productNames.isEmpty()) {
                    Toast.makeText(activity, "No Product Available To add", Toast.LENGTH_SHORT).show();
                } else if (isNumber(quantityView.getText().toString()) && isNumber(rateView.getText().toString())) {
                    addRow(productNames.get(spinner.getSelectedItemPosition()), quantityView.getText().toString(),
                            rateView.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * On a return to the screen, a dialog left open for its New link is replaced by a new one, which
     * lists the product made there.
     */
    public void refreshDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            showDialog();
        }
    }
}
