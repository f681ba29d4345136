/*
 * Drives the shared add flow for sales and purchase invoices: subclasses supply the wording, party
 * and order lists, number lookups, date listeners and the insert, while this class builds the
 * form, keeps the party list fresh, validates and saves. onCreate wires the spinners, pickers and
 * buttons, onResume reloads parties and the prefix, and save runs valid, then the invoice insert
 * and the per-line stock movements in one transaction before opening the display.
 */
package com.symeren.inventorymanagement.main;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.setting.PrefixSetting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.sales.report.DateFormatter;
import app.sales.report.Product;
import app.sales.report.StockMovement;
import app.sales.report.StockKeeperDao;
import app.ui.binding.SpinnerFormBinding;

/**
 * The add screen of a sales or a purchase invoice: party, number, invoice and due date, payment term,
 * the order it bills, product lines, adjustment, notes and terms. Saving makes the checks
 * AddPurchaseOrder makes, stores the invoice and one stock movement per line, then opens the
 * invoice's display.
 */
public abstract class InvoiceForm extends FormActivity {
    public MainDatabase database;
    public SpinnerFormBinding binding;
    public DateFormatter dateFormatter = DateFormatter.getInstance();
    /**
     * Both dates stay null until set; valid refuses to save with no invoiceDate, and the term
     * spinner falls back to the start of today while it is still null.
     */
    public Date invoiceDate;
    public Date dueDate;
    public ProductLines lines;
    /**
     * partyNames backs partyAdapter by reference, so onResume refills it in place rather than
     * replacing it, and save reads the chosen party from it by spinner position.
     */
    public final ArrayList<String> partyNames = new ArrayList<>();
    public ArrayAdapter<String> partyAdapter;
    /**
     * Parallel to spinner3's items: index 0 holds 0 for "None", and each later index the order
     * number shown there, so save maps the selected position straight to a number.
     */
    public final ArrayList<Integer> orderNumbers = new ArrayList<>();
    public DatePickerDialog invoiceDatePicker;
    public DatePickerDialog dueDatePicker;

    /** "Sales Invoice" or "Purchase Invoice", as the messages name it. */
    protected abstract String kind();

    /** "Customer" or "Supplier". */
    protected abstract String party();

    protected abstract boolean selling();

    protected abstract List<String> activePartyNames();

    protected abstract String invoicePrefix();

    protected abstract String orderPrefix();

    protected abstract List<Integer> allOrderNumbers();

    /** The id of the stored invoice with this number, 0 for none. */
    protected abstract int invoiceIdByNumber(int number);

    protected abstract int maxInvoiceNumber();

    protected abstract DatePickerDialog.OnDateSetListener invoiceDateListener();

    protected abstract DatePickerDialog.OnDateSetListener dueDateListener();

    /** Stores the invoice made of the form's values and returns its id. */
    protected abstract int insertInvoice(String partyName, int number, int orderNumber);

    protected abstract Class<?> display();

    /** The add screen of a new customer or supplier. */
    protected abstract Class<?> newPartyScreen();

    /** The extra the display reads the invoice id from. */
    protected abstract String idExtra();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpinnerFormBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("New " + kind());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = MainDatabase.getInstance(this);
        binding.textView1.setText("New " + party());
        lines = new ProductLines(this, selling(), binding.linearLayout1, binding.linearLayout2, binding.textView4,
                binding.editText1, binding.textView5);

        // Both pickers open on today's date; the listeners the subclass supplies receive whatever
        // date is picked.
        Calendar today = Calendar.getInstance();
        invoiceDatePicker = new DatePickerDialog(this, invoiceDateListener(), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dueDatePicker = new DatePickerDialog(this, dueDateListener(), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        opensPicker(invoiceDatePicker, binding.textView2, binding.imageView2);
        opensPicker(dueDatePicker, binding.textView3, binding.imageView1);

        // The number field starts one past the highest stored number, e.g. 41 gives 42; the user
        // may still edit it, and valid rejects a number already taken.
        binding.editText3.setText("" + (maxInvoiceNumber() + 1));
        partyAdapter = spinnerAdapter(partyNames);
        binding.spinner1.setAdapter(partyAdapter);
        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is disabled until the screen shows again, so a second tap opens no second
                // screen.
                binding.textView1.setEnabled(false);
                startActivity(new Intent(InvoiceForm.this, newPartyScreen()));
            }
        });

        // The labels and orderNumbers stay index-aligned: with orders 3 and 5 and a prefix of
        // "SO-", the items read None, SO-3, SO-5 and the numbers 0, 3, 5.
        ArrayList<String> orders = new ArrayList<>();
        orders.add("None");
        orderNumbers.add(0);
        for (int number : allOrderNumbers()) {
            orders.add(orderPrefix() + number);
            orderNumbers.add(number);
        }
        binding.spinner3.setAdapter(spinnerAdapter(orders));

        // A payment term sets the due date that many days after the invoice date; the first item
        // is a due date picked by hand.
        int[] termDays = getResources().getIntArray(R.array.payment_term_days);
        binding.spinner2.setAdapter(ArrayAdapter.createFromResource(this, R.array.payment_terms,
                android.R.layout.simple_spinner_dropdown_item));
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 leaves dueDate and its text as they are, so a hand-picked due date
                // survives; termDays needs an entry at every position of payment_terms.
                if (position > 0) {
                    Date from = invoiceDate == null ? dateFormatter.startOfDay(new Date()) : invoiceDate;
                    // An entry of 30 puts dueDate 30 days after invoiceDate; this listener
                    // recomputes only when a term is selected.
                    dueDate = dateFormatter.addDays(from, termDays[position]);
                    binding.textView3.setText(dateFormatter.format(dueDate));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.extendedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lines.showDialog();
            }
        });
        binding.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InvoiceForm.this, PrefixSetting.class));
            }
        });
    }

    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lines.refreshDialog();
        // A party added through the link shows in the spinner on return.
        partyNames.clear();
        partyNames.addAll(activePartyNames());
        partyAdapter.notifyDataSetChanged();
        binding.textView1.setEnabled(true);
        // Reset on every show, so a prefix changed on the settings screen opened from imageView3
        // appears on return.
        binding.editText4.setText(invoicePrefix());
    }

    @Override
    protected void save() {
        if (!valid()) {
            return;
        }
        int number = Integer.parseInt(binding.editText3.getText().toString());
        // spinner3's position indexes orderNumbers directly; "None" yields 0, which insertInvoice
        // receives as the order number.
        int orderNumber = orderNumbers.get(binding.spinner3.getSelectedItemPosition());
        String partyName = partyNames.get(binding.spinner1.getSelectedItemPosition());
        // The invoice and its movements share one transaction: setTransactionSuccessful is reached
        // only when both calls return, and endTransaction runs in finally either way, so a throw
        // skips the success mark and propagates before the display opens.
        database.beginTransaction();
        int invoiceId;
        try {
            invoiceId = insertInvoice(partyName, number, orderNumber);
            saveMovements(invoiceId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The display gets the new invoice's id under the subclass's extra; finish removes this
        // form, so Back from the display does not return to it.
        startActivity(new Intent(this, display()).putExtra(idExtra(), invoiceId));
        finish();
    }

    // The checks run in AddPurchaseOrder's order and only the first failure is shown.
    private boolean valid() {
        // Read first but parsed only after the emptiness check, so an empty field fails with a
        // message rather than in the parse.
        String number = binding.editText3.getText().toString();
        if (partyNames.isEmpty()) {
            toast("Add " + party() + " To Add " + kind());
        } else if (lines.rows.isEmpty()) {
            toast("Add Products To Add " + kind());
        } else if (invoiceDate == null) {
            binding.textView2.setTextColor(getColor(R.color.red));
            toast("Select " + kind() + " Date");
        } else if (number.isEmpty()) {
            binding.editText3.setError(kind() + " Number Can't Be Empty");
            toast("Add " + kind() + " Number");
        } else if (invoiceIdByNumber(Integer.parseInt(number)) != 0) {
            binding.editText3.setError(kind() + " Number Can't Be Same");
            toast("Add New " + kind() + " Number");
        } else {
            return true;
        }
        return false;
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Writes one movement per product line, typed by selling(), dated with the invoice date and
     * tied to the invoice through movementId.
     */
    private void saveMovements(int invoiceId) {
        StockKeeperDao stockKeeperDao = database.getStockKeeperDao();
        ArrayList<Integer> productIds = lines.productIds();
        // countParts(0) supplies the quantities and countParts(2) the rates; both are indexed in
        // step with productIds, so line i pairs productIds[i] with quantities[i] and rates[i].
        ArrayList<Double> quantities = lines.countParts(0);
        ArrayList<Double> rates = lines.countParts(2);
        for (int i = 0; i < productIds.size(); i++) {
            // Each product is read again by id so the movement carries its stored unit name.
            Product product = database.getRowProductDao().getRowProductById(productIds.get(i));
            StockMovement movement = new StockMovement();
            movement.productId = product.rowProductId;
            movement.movementType = selling() ? "Sales InVoice" : "Purchase InVoice";
            movement.movementId = invoiceId;
            movement.movementDate = invoiceDate;
            movement.movementUnitName = product.unitName;
            movement.movementUnitSize = quantities.get(i);
            movement.movementUnitPrice = rates.get(i);
            // The total is quantity times rate, e.g. 12.0 at 37.5 gives 450.0.
            movement.movementTotalPrice = quantities.get(i) * rates.get(i);
            stockKeeperDao.insert(movement);
        }
    }
}
