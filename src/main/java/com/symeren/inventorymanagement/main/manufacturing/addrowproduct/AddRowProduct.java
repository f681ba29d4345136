/*
 * Collects a new product and stores it. onCreate binds the form fields and fills the
 * preferred-supplier spinner with "None" followed by the active suppliers' names. save rejects an
 * empty or already used name, then builds a Product from the fields, with optional text becoming
 * null and numbers falling back to 0. It resolves the chosen supplier to its id, stores the
 * product as active and closes the screen.
 */
package com.symeren.inventorymanagement.main.manufacturing.addrowproduct;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.FormActivity;
import com.symeren.inventorymanagement.main.ProductLines;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

import app.sales.report.Product;
import app.sales.report.RowProductDaoImpl;

/**
 * A new product, stored through RowProductDaoImpl's insertion adapter. Its name is how the add
 * screens' lines find it, so it must be given and not be taken already; an empty number counts as 0.
 */
public class AddRowProduct extends FormActivity {
    public MainDatabase database;
    public EditText name, secondaryName, sortName, unitName, hsnCode, sellingPrice, sellingDescription,
            purchasePrice, purchaseDescription, openingStock, openingStockValue, reorderLevel, maxStockLevel;
    public Spinner preferredSupplier;
    /**
     * Parallel to the spinner's items: position 0 is "None" and each later position names an
     * active supplier, so save can map the selected position back to a name.
     */
    public final ArrayList<String> supplierNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_row_product);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("New Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = MainDatabase.getInstance(this);
        name = findViewById(R.id.product_name);
        secondaryName = findViewById(R.id.product_secondary_name);
        sortName = findViewById(R.id.sort_name);
        unitName = findViewById(R.id.unit_name);
        hsnCode = findViewById(R.id.hsn_code);
        sellingPrice = findViewById(R.id.selling_price);
        sellingDescription = findViewById(R.id.selling_description);
        purchasePrice = findViewById(R.id.purchase_price);
        purchaseDescription = findViewById(R.id.purchase_description);
        openingStock = findViewById(R.id.opening_stock);
        openingStockValue = findViewById(R.id.opening_stock_value);
        reorderLevel = findViewById(R.id.reorder_level);
        maxStockLevel = findViewById(R.id.max_stock_level);
        preferredSupplier = findViewById(R.id.preferred_supplier_spinner);
        // "None" is added first so it sits at position 0 and is the default selection.
        supplierNames.add("None");
        supplierNames.addAll(database.getSupplierDao().getActiveSupplierNames());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, supplierNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        preferredSupplier.setAdapter(adapter);
    }

    /**
     * Optional text is trimmed, and an empty field is stored as null rather than "".
     */
    private static String text(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /**
     * Text that does not parse, including an empty field, gives 0.0; " 12.50 " gives 12.5 after
     * trimming.
     */
    private static double number(EditText field) {
        String text = field.getText().toString().trim();
        return ProductLines.isNumber(text) ? Double.parseDouble(text) : 0.0;
    }

    @Override
    protected void save() {
        String productName = name.getText().toString().trim();
        if (productName.isEmpty()) {
            name.setError("Product Name Can't Be Empty");
            Toast.makeText(this, "Add Product Name", Toast.LENGTH_LONG).show();
        } else if (database.getRowProductDao().getRowProductByName(productName) != null) {
            name.setError("Product Name Can't Be Same");
            Toast.makeText(this, "Add New Product Name", Toast.LENGTH_LONG).show();
        } else {
            Product product = new Product();
            product.productName = productName;
            product.productSecondaryName = text(secondaryName);
            product.sortName = text(sortName);
            // Unlike the other text fields, an empty unit name is kept as "" rather than null.
            product.unitName = unitName.getText().toString().trim();
            product.HSNCode = text(hsnCode);
            product.sellingPrice = number(sellingPrice);
            product.sellingDescription = text(sellingDescription);
            product.purchasePrice = number(purchasePrice);
            product.purchaseDescription = text(purchaseDescription);
            product.openingStock = number(openingStock);
            product.openingStockValue = number(openingStockValue);
            product.reorderLevel = number(reorderLevel);
            product.maxStockLevel = number(maxStockLevel);
            int position = preferredSupplier.getSelectedItemPosition();
            // "None" stores preferredVendor 0; any other choice is looked up by name so the
            // supplier's id is stored.
            product.preferredVendor = position == 0 ? 0
                    : database.getSupplierDao().getSupplierByName(supplierNames.get(position)).supplierId;
            // New products start out active.
            product.activeStatus = true;
            ((RowProductDaoImpl) database.getRowProductDao()).insertAdapter.f(product);
            // finish returns to the screen that opened this one.
            finish();
        }
    }
}
