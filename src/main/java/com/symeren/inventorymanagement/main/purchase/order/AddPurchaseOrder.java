/*
 * Lets the user create a new purchase order or edit a stored one, chosen by the "PurchaseOrderId"
 * intent extra, where 0 means new. onCreate inflates and checks the layout, proposes the next
 * order number and loads the suppliers. For an edit it also refills the form and its product rows
 * from the stored record. Product rows come from a dialog built by buildAddProductDialog and go to
 * addProductRow, and each add or delete runs updateTotal, which sums the row amounts into the
 * subtotal and then calls updateGrandTotal to add the adjustment. The save menu item validates the
 * form, rebuilds the record from the rows and the totals on screen, and inserts or updates it,
 * while onResume reloads the lists that other screens may have changed.
 */
package com.symeren.inventorymanagement.main.purchase.order;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import b.s.g;

import app.ui.binding.FormFabBinding;
import app.sales.report.DateFormatter;
import app.sales.report.Product;
import app.sales.report.PurchaseOrderDao_Impl;
import app.sales.report.PurchaseOrder;
import app.ui.purchase.order.PurchaseOrderDateListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.ProductLines;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.manufacturing.addrowproduct.AddRowProduct;
import com.symeren.inventorymanagement.main.purchase.vendar.AddSupplier;
import com.symeren.inventorymanagement.main.setting.PrefixSetting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class AddPurchaseOrder extends AppCompatActivity
{
    /**
     * Set in onCreate before any listener or onResume uses it; every lookup and save on this
     * screen goes through it.
     */
    public MainDatabase database;
    /**
     * Replaced by buildAddProductDialog on each FAB tap and on each onResume, so each opening
     * starts with empty quantity and rate fields and a freshly loaded product list.
     */
    public AlertDialog productDialog;
    /**
     * Inflated row views in screen order. The three save loops walk it in that same order, so
     * productIds, productQty and productAmounts line up index by index, and its size decides
     * whether the totals layout is shown.
     */
    public ArrayList<View> productRows = new ArrayList<>();
    public DatePickerDialog datePickerDialog;
    /**
     * 0 means a new order; any other value is the id of the stored order being edited.
     */
    public int purchaseOrderId;
    /**
     * One more than the largest stored order number, so 7 gives 8. For an edit the number field is
     * overwritten with the stored number, but this field keeps max plus one.
     */
    public int orderNumber=0;
    /**
     * Backs supplierAdapter directly, so onResume refills this same list in place and notifies the
     * adapter; save reads the selected name back from it by spinner position.
     */
    public ArrayList<String> supplierNames;
    public ArrayAdapter productAdapter;
    public ArrayAdapter supplierAdapter;
    public DateFormatter dateFormatter=DateFormatter.getInstance();
    /**
     * For a new order onCreate leaves this null, which makes save refuse with a red date label;
     * for an edit it holds the stored date.
     */
    public Date orderDate;
    public FormFabBinding viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and used as the content view only after every required child has
        // been found.
        View view=getLayoutInflater().inflate(R.layout.activity_add_purchase_order,null,false);
        ExtendedFloatingActionButton extendedFab=view.findViewById(R.id.add_item_for_purchase_order);
        TextView textView1=view.findViewById(R.id.add_new_supplier);
        EditText editText1=view.findViewById(R.id.adjustment);
        LinearLayout linearLayout1=view.findViewById(R.id.product_container_layout);
        TextView textView2=view.findViewById(R.id.purchase_order_date);
        EditText editText2=view.findViewById(R.id.purchase_order_number);
        EditText editText3=view.findViewById(R.id.purchase_order_prefix);
        EditText editText4=view.findViewById(R.id.purchase_order_reference);
        EditText editText5=view.findViewById(R.id.purchase_order_supplier_notes);
        EditText editText6=view.findViewById(R.id.purchase_order_terms_and_condition);
        ImageView imageView1=view.findViewById(R.id.set_prefix);
        ImageView imageView2=view.findViewById(R.id.set_purchase_order_date);
        TextView textView3=view.findViewById(R.id.sub_total);
        Spinner spinner=view.findViewById(R.id.supplier_name_spinner);
        Toolbar toolbar=view.findViewById(R.id.toolbar);
        TextView textView4=view.findViewById(R.id.total_purchase_order_amount);
        LinearLayout linearLayout2=view.findViewById(R.id.total_show_layout);

        // every view of the layout is required; report the first one that is missing
        int missingViewId=0;
        if (extendedFab==null) missingViewId=R.id.add_item_for_purchase_order;
        else if (textView1==null) missingViewId=R.id.add_new_supplier;
        else if (editText1==null) missingViewId=R.id.adjustment;
        else if (linearLayout1==null) missingViewId=R.id.product_container_layout;
        else if (textView2==null) missingViewId=R.id.purchase_order_date;
        else if (editText2==null) missingViewId=R.id.purchase_order_number;
        else if (editText3==null) missingViewId=R.id.purchase_order_prefix;
        else if (editText4==null) missingViewId=R.id.purchase_order_reference;
        else if (editText5==null) missingViewId=R.id.purchase_order_supplier_notes;
        else if (editText6==null) missingViewId=R.id.purchase_order_terms_and_condition;
        else if (imageView1==null) missingViewId=R.id.set_prefix;
        else if (imageView2==null) missingViewId=R.id.set_purchase_order_date;
        else if (textView3==null) missingViewId=R.id.sub_total;
        else if (spinner==null) missingViewId=R.id.supplier_name_spinner;
        else if (toolbar==null) missingViewId=R.id.toolbar;
        else if (textView4==null) missingViewId=R.id.total_purchase_order_amount;
        else if (linearLayout2==null) missingViewId=R.id.total_show_layout;
        if (missingViewId!=0)
        {
            // Throws with the resource name of the first missing view, so onCreate stops before
            // any binding field could be null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }

        // The root of the layout must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root=(ConstraintLayout) view;
        viewBinding=new FormFabBinding(root,extendedFab,textView1,editText1,linearLayout1,textView2,editText2,editText3,editText4,editText5,editText6,imageView1,imageView2,textView3,spinner,toolbar,textView4,linearLayout2);
        setContentView(root);

        setSupportActionBar(viewBinding.toolbar);
        // An absent extra defaults to 0, so a plain launch opens the new-order form.
        purchaseOrderId=getIntent().getIntExtra("PurchaseOrderId",0);
        if (purchaseOrderId==0)
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("New Purchase Order");
        }
        else
        {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Update Order");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // requireNonNull throws NullPointerException if the toolbar has no navigation icon to tint
        // white.
        Objects.requireNonNull(viewBinding.toolbar.getNavigationIcon()).setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        Calendar calendar = Calendar.getInstance();
        PurchaseOrderDateListener dateSetListener= new PurchaseOrderDateListener(this);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on today's date. Calendar.MONTH is 0-based, which is the form
        // DatePickerDialog takes.
        datePickerDialog = new DatePickerDialog(AddPurchaseOrder.this, dateSetListener, year, month, day);

        database= MainDatabase.getInstance(AddPurchaseOrder.this);

        // The largest order number is read with a raw SQL string through the DAO's database
        // object, and the result comes back as a Cursor.
        PurchaseOrderDao_Impl purchaseOrderDao=(PurchaseOrderDao_Impl)database.getPurchaseOrderDao();
        g maxOrderNumberQuery=g.c("Select max(orderNumber) from MPurchaseOrder",0);
        Cursor cursor=purchaseOrderDao.__db.j(maxOrderNumberQuery);
        int maxOrderNumber;
        try {
            // When no row comes back the value is 0, so the first number proposed is 1.
            maxOrderNumber=cursor.moveToFirst()?cursor.getInt(0):0;
        } finally {
            // The cursor is closed and g() is called on the query object inside finally, so both
            // run even if reading throws.
            cursor.close();
            maxOrderNumberQuery.g();
        }
        orderNumber=maxOrderNumber+1;
        viewBinding.editText2.setText(""+orderNumber);
        // The stored prefix fills the prefix field; onResume sets it again after PrefixSetting may
        // have changed it.
        viewBinding.editText3.setText(database.getPrefixDao().getPrefix().purchaseOrderPrefix);

        supplierNames=new ArrayList<>();
        // Only active suppliers are offered, and save maps the chosen name back to an id.
        supplierNames.addAll(database.getSupplierDao().getActiveSupplierNames());
        supplierAdapter= new ArrayAdapter<>(AddPurchaseOrder.this, android.R.layout.simple_spinner_item, supplierNames);
        supplierAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        viewBinding.spinner.setAdapter(supplierAdapter);

        if (this.purchaseOrderId!=0)
        {
            PurchaseOrder purchaseOrder =database.getPurchaseOrderDao().findById(purchaseOrderId);
            // The stored supplier id is turned into its display name so it can be matched by text
            // against the spinner's list.
            String supplierName=database.getSupplierDao().getSupplierById(purchaseOrder.supplierId).supllierDisplayName;

            if (supplierNames.size()!=0)
            {
                // Index 0 is not passed on; any other index that indexOf returns is passed to
                // setSelection.
                if(supplierNames.indexOf(supplierName)!=0)
                {
                    viewBinding.spinner.setSelection(supplierNames.indexOf(supplierName));
                }
            }


            // Replaces the proposed max-plus-one number with the order's own number.
            viewBinding.editText2.setText(String.valueOf(purchaseOrder.orderNumber));
            viewBinding.editText4.setText(purchaseOrder.reference);
            viewBinding.textView2.setText(dateFormatter.format(purchaseOrder.purchaseOrderDate));
            orderDate=purchaseOrder.purchaseOrderDate;

            int counter=0;
            // Rows are rebuilt only when the three lists have equal lengths. Otherwise the form
            // opens with no product rows, and save would refuse it for having none.
            if (purchaseOrder.productIds.size()==purchaseOrder.productQty.size()&&purchaseOrder.productIds.size()==purchaseOrder.productAmounts.size())
            {
                for(int id : purchaseOrder.productIds)
                {
                    // Each stored id is turned back into a product name, since addProductRow looks
                    // products up by name. Quantity and rate go in as text through String.valueOf.
                    addProductRow(database.getRowProductDao().getRowProductById(id).productName,String.valueOf(purchaseOrder.productQty.get(counter)),String.valueOf(purchaseOrder.productAmounts.get(counter)));
                    counter++;
                }

            }

            viewBinding.editText1.setText(""+purchaseOrder.orderAdjustmentAmount);
            // The adjustment's watcher is not attached yet, so the total is brought up to date here.
            updateGrandTotal();
            viewBinding.editText5.setText(purchaseOrder.supplierNotes);
            viewBinding.editText6.setText(purchaseOrder.termsAndCondition);
        }

        // Each change to the adjustment recomputes the grand total from the current subtotal.
        viewBinding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, or one not yet a number such as a lone sign, counts as 0.0 in
                // updateGrandTotal.
                if (s!=null)
                {
                    updateGrandTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until onResume enables it again, so further taps before this
                // screen returns start no second supplier screen.
                viewBinding.textView1.setEnabled(false);
                startActivity(new Intent(AddPurchaseOrder.this,AddSupplier.class));

            }
        });


        viewBinding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until onResume, like the supplier link; onResume also reloads the
                // prefix that PrefixSetting may have changed.
                viewBinding.imageView1.setEnabled(false);
                startActivity(new Intent(AddPurchaseOrder.this, PrefixSetting.class));
            }
        });

        viewBinding.extendedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built before each showing, so values from an earlier add are
                // not carried over.
                buildAddProductDialog();
                productDialog.show();
            }
        });

        viewBinding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the date label both open the same picker created in onCreate.
                datePickerDialog.show();

            }
        });

        viewBinding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // save_menu supplies the R.id.save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.save_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leaves the screen without saving.
        if(item.getItemId()== android.R.id.home){
            onBackPressed();
            finish();
        }

        // Save validates first and writes nothing unless every check passes.
        if(item.getItemId()== R.id.save){

            // Checks run in a fixed order (supplier, products, date, number, duplicate number) and
            // only the first failure is reported; valid stays true only if every check passes.
            boolean valid=true;
            if(supplierNames.size()==0)
            {
                valid=false;
                Toast.makeText(AddPurchaseOrder.this,"Add Supplier To Add Purchase Order",Toast.LENGTH_LONG).show();
            }
            else {
                if(productRows.size()==0)
                {
                    valid=false;
                    Toast.makeText(AddPurchaseOrder.this,"Add Products To Add Purchase Order",Toast.LENGTH_LONG).show();
                }
                else
                {
                    if(orderDate==null)
                    {
                        valid=false;
                        viewBinding.textView2.setTextColor(getColor(R.color.red));
                        Toast.makeText(AddPurchaseOrder.this, "Select Purchase Order Date", Toast.LENGTH_LONG).show();
                    }
                    else {
                        if (viewBinding.editText2.getText().toString().isEmpty()) {
                            valid = false;
                            viewBinding.editText2.setError("Purchase Order Number Can't Be Empty");
                            Toast.makeText(AddPurchaseOrder.this, "Add Purchase Order Number", Toast.LENGTH_LONG).show();

                        } else {
                            if (purchaseOrderId==0)
                            {
                                // The duplicate-number check runs only for new orders, so an edit
                                // may keep its own number. The field must parse as an int here.
                                if (database.getPurchaseOrderDao().getByOrderNumber(Integer.parseInt(viewBinding.editText2.getText().toString()))!=null)
                                {
                                    valid=false;
                                    viewBinding.editText2.setError("Purchase Order Number Can't Be Same");
                                    Toast.makeText(AddPurchaseOrder.this, "Add New Purchase Order Number", Toast.LENGTH_LONG).show();
                                }

                            }

                        }
                    }
                }
            }

            if(valid)
            {
                PurchaseOrder purchaseOrder;
                if(purchaseOrderId==0)
                {
                    purchaseOrder=new PurchaseOrder();
                }
                else {
                    // An update starts from the stored record, so fields this form never sets,
                    // such as billed and activeStatus, keep their stored values.
                    purchaseOrder =database.getPurchaseOrderDao().findById(purchaseOrderId);
                }

                String supplierName;
                // The spinner position indexes supplierNames directly, which works because the
                // adapter is built on that same list.
                supplierName=supplierNames.get(viewBinding.spinner.getSelectedItemPosition());

                // The supplier is found by display name to get the id stored on the order.
                purchaseOrder.supplierId=database.getSupplierDao().getSupplierByName(supplierName).supplierId;

                purchaseOrder.orderNumber=Integer.parseInt(viewBinding.editText2.getText().toString());
                purchaseOrder.reference=viewBinding.editText4.getText().toString();
                purchaseOrder.purchaseOrderDate=orderDate;




                ArrayList<Integer> rowProducts=new ArrayList<>();
                for (View v : productRows)
                {
                    TextView productNameView=v.findViewById(R.id.product_name);
                    // Each row's displayed product name is looked up again to get the rowProductId
                    // kept in productIds.
                    rowProducts.add(database.getRowProductDao().getRowProductByName(productNameView.getText().toString()).rowProductId);

                }
                purchaseOrder.productIds=rowProducts;

                // row details read "qty * rate"; splitting on " * " gives [qty, "*", rate]
                ArrayList<Double> rowQty=new ArrayList<>();
                for (View v : productRows)
                {

                    TextView productDetailsView=v.findViewById(R.id.product_count);
                    String details=productDetailsView.getText().toString();
                    // split takes a regular expression, and " * " matches a run of one or more
                    // spaces, so "2.0 * 50.0" gives "2.0", "*" and "50.0".
                    rowQty.add(Double.parseDouble(details.split(" * ")[0]));
                }
                purchaseOrder.productQty=rowQty;

                ArrayList<Double> rate=new ArrayList<>();
                for (View v : productRows)
                {
                    TextView productDetailsView=v.findViewById(R.id.product_count);
                    // Index 2 is the per-unit rate, so "2.0 * 50.0" stores 50.0 in productAmounts,
                    // not the line amount 100.0.
                    rate.add(Double.parseDouble(productDetailsView.getText().toString().split(" * ")[2]));


                }
                purchaseOrder.productAmounts=rate;

                // An empty adjustment, or one not yet a number, is stored as 0.0.
                double adjustmentValue = 0.0;
                if (ProductLines.isNumber(viewBinding.editText1.getText().toString()))
                {
                    adjustmentValue = Double.parseDouble(viewBinding.editText1.getText().toString());
                }

                purchaseOrder.orderAdjustmentAmount=adjustmentValue;
                // The total is taken from the grand total shown on screen rather than recomputed,
                // so it matches the last updateGrandTotal run.
                purchaseOrder.totalAmount= Double.parseDouble(viewBinding.textView4.getText().toString());
                purchaseOrder.supplierNotes=viewBinding.editText5.getText().toString();
                purchaseOrder.termsAndCondition=viewBinding.editText6.getText().toString();

                if (purchaseOrderId==0) {

                    // A new order starts unbilled and active; an update keeps whatever the stored
                    // record had.
                    purchaseOrder.billed=false;
                    purchaseOrder.activeStatus=true;
                    // The insert runs between b() and g() on the DAO's database object. k() is
                    // reached only when the insert returns without throwing, and g() runs in
                    // finally either way.
                    PurchaseOrderDao_Impl purchaseOrderDao=(PurchaseOrderDao_Impl)database.getPurchaseOrderDao();
                    purchaseOrderDao.__db.b();
                    try {
                        purchaseOrderDao.__insertionAdapterOfPurchaseOrder.f(purchaseOrder);
                        purchaseOrderDao.__db.k();
                    } finally {
                        purchaseOrderDao.__db.g();
                    }

                    // The new record's id is read back as the largest purchaseOrderId, or 0 when
                    // no row comes back.
                    g maxIdQuery=g.c("Select max(purchaseOrderId) From MPurchaseOrder",0);
                    Cursor cursor=purchaseOrderDao.__db.j(maxIdQuery);
                    int insertedPurchaseOrderId;
                    try {
                        insertedPurchaseOrderId=cursor.moveToFirst()?cursor.getInt(0):0;
                    } finally {
                        cursor.close();
                        maxIdQuery.g();
                    }
                    // The display screen gets the new id under the same "PurchaseOrderId" key that
                    // this screen reads.
                    Intent intent = new Intent(AddPurchaseOrder.this,PurchaseOrderDisplay.class);
                    intent.putExtra("PurchaseOrderId",insertedPurchaseOrderId);
                    startActivity(intent);
                    finish();

                }
                else{
                    // The update follows the same b(), k(), g() pattern as the insert, using the
                    // update adapter on the record loaded by id.
                    PurchaseOrderDao_Impl purchaseOrderDao=(PurchaseOrderDao_Impl)database.getPurchaseOrderDao();
                    purchaseOrderDao.__db.b();
                    try {
                        purchaseOrderDao.__updateAdapterOfPurchaseOrder.f(purchaseOrder);
                        purchaseOrderDao.__db.k();
                    } finally {
                        purchaseOrderDao.__db.g();
                    }
                    // After an update the user goes back to the previous screen instead of a fresh
                    // display screen.
                    onBackPressed();
                    finish();
                }



            }


        }
        // Every item, handled or not, is reported as consumed.
        return true;

    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on first start the product dialog first
        // exists from here.
        super.onResume();
        // The product dialog is rebuilt on every return so its list includes products added in
        // AddRowProduct and its new-product link is enabled again. One left open for its New link
        // is replaced on the screen by the rebuilt one.
        boolean dialogShown=productDialog!=null&&productDialog.isShowing();
        if (dialogShown)
        {
            productDialog.dismiss();
        }
        buildAddProductDialog();
        if (dialogShown)
        {
            productDialog.show();
        }
        // Re-enables both links disabled by their click handlers, so the user can open those
        // screens again.
        viewBinding.imageView1.setEnabled(true);
        viewBinding.textView1.setEnabled(true);
        // A supplier added through the link shows in the spinner on return.
        supplierNames.clear();
        // Refilled in place, so a supplier added through the link appears in the spinner on
        // return.
        supplierNames.addAll(database.getSupplierDao().getActiveSupplierNames());
        supplierAdapter.notifyDataSetChanged();
        viewBinding.editText3.setText(database.getPrefixDao().getPrefix().purchaseOrderPrefix);

    }
    /**
     * Sums each row's amount text after stripping its "/-" suffix, so "100.0/-" and "25.5/-" give
     * 125.5. It writes that as the subtotal and then recomputes the grand total; with no rows the
     * subtotal becomes 0.0.
     */
    public final void updateTotal(){
        double amountTotal=0;
        for (View v:productRows)
        {

            TextView amountView=v.findViewById(R.id.product_amount);
            double amount= Double.parseDouble(amountView.getText().toString().replace("/-",""));
            amountTotal+=amount;


        }
        // updateGrandTotal parses this text back, so it must stay a plain number without the "/-"
        // suffix.
        viewBinding.textView3.setText(""+amountTotal);
        updateGrandTotal();
    }

    /**
     * Builds one row showing the product's name and short name, "qty * rate" and their product,
     * adds it to both the layout and productRows, and refreshes the totals. qty and rate must
     * parse as doubles, and pName must match a stored product name.
     */
    public final void addProductRow(String pName,String qty,String rate){
        View v=getLayoutInflater().inflate(R.layout.model_item_for_sales,null,false);

        TextView productName=v.findViewById(R.id.product_name);
        TextView productShortName=v.findViewById(R.id.row_product_sort_name);
        TextView productDetails=v.findViewById(R.id.product_count);
        TextView amount=v.findViewById(R.id.product_amount);
        ImageView delete=v.findViewById(R.id.delete);


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is removed from both the layout and productRows so the two stay in step,
                // and the totals layout is hidden once none remain.
                viewBinding.linearLayout1.removeView(v);
                productRows.remove(v);
                if(productRows.size()!=0)
                {
                    viewBinding.linearLayout2.setVisibility(View.VISIBLE);
                }
                else
                {
                    viewBinding.linearLayout2.setVisibility(View.GONE);
                }
                updateTotal();
            }
        });

        // The product is looked up by name to fill in its display name and short name.
        Product product=database.getRowProductDao().getRowProductByName(pName);

        productName.setText(product.productName);
        productShortName.setText(product.sortName);
        // Save splits this exact "qty * rate" text to recover the quantity and rate, so its format
        // must not change.
        productDetails.setText(qty+" * "+rate);
        double multiplyAmount;
        // Quantity "2" and rate "50" give 100.0, shown as "100.0/-", which updateTotal strips back
        // to 100.0.
        multiplyAmount=Double.parseDouble(qty)*Double.parseDouble(rate);
        amount.setText(multiplyAmount+"/-");



        viewBinding.linearLayout1.addView(v);
        productRows.add(v);
        if(productRows.size()!=0)
        {
            viewBinding.linearLayout2.setVisibility(View.VISIBLE);
        }
        else
        {
            viewBinding.linearLayout2.setVisibility(View.GONE);

        }

        updateTotal();

    }

    /**
     * Builds, but does not show, a new dialog into productDialog with a product spinner, quantity,
     * rate, a live amount preview and an Add button; callers show it when needed.
     */
    public final void buildAddProductDialog()
    {
        AlertDialog.Builder builder= new AlertDialog.Builder(AddPurchaseOrder.this);
        View v=getLayoutInflater().inflate(R.layout.add_sale_item_layout,null);

        final Spinner spinner=v.findViewById(R.id.row_product_spinner);
        TextView newProductView=v.findViewById(R.id.new_row_product);
        final EditText description=v.findViewById(R.id.description);
        final EditText quantityView=v.findViewById(R.id.row_product_qty);
        final EditText rateView=v.findViewById(R.id.row_product_rate);
        final TextView amountView=v.findViewById(R.id.row_product_amount);
        Button addItem=v.findViewById(R.id.add_item);


        rateView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview amount is quantity times rate and falls back to 0.0 while either
                // field is empty or not yet a number, such as a lone point.
                if(s!=null&&ProductLines.isNumber(s.toString())&&ProductLines.isNumber(quantityView.getText().toString()))
                {
                    // Quantity 2 and rate 12.5 preview as "25.0"; this text is only a preview,
                    // since addProductRow computes the row amount again.
                    amountView.setText(String.valueOf(Double.parseDouble(quantityView.getText().toString())*Double.parseDouble(String.valueOf(s))));


                }
                else
                {
                    amountView.setText(String.valueOf(0.0));                        }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the rate watcher, so editing either field refreshes the same preview.
        quantityView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s!=null&&ProductLines.isNumber(s.toString())&&ProductLines.isNumber(rateView.getText().toString()))
                {
                    amountView.setText(String.valueOf(Double.parseDouble(String.valueOf(s))*Double.parseDouble(rateView.getText().toString())));

                }
                else
                {
                    amountView.setText(String.valueOf(0.0));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newProductView.setEnabled(true);
        newProductView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays disabled while this dialog lives; the dialog built again in onResume
                // brings a new, enabled link.
                newProductView.setEnabled(false);
                startActivity(new Intent(AddPurchaseOrder.this,AddRowProduct.class));
            }
        });

        final ArrayList<String> productNames=new ArrayList<>();
        // The spinner positions index this list, both for prefilling the rate and for the name
        // passed to addProductRow.
        productNames.addAll(database.getRowProductDao().getRowProductNames());

        productAdapter= new ArrayAdapter<String>(AddPurchaseOrder.this, android.R.layout.simple_spinner_item, productNames);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(productAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a product fills the rate with its purchase price and the description
                // with its purchase description; setting the rate fires the rate watcher, so the
                // preview is recomputed.
                Product product=database.getRowProductDao().getRowProductByName(productNames.get(i));
                if(product!=null)
                {
                    rateView.setText(""+product.purchasePrice);
                    description.setText(product.purchaseDescription);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With products present the first one's price and description are used; with none
                // a toast is shown.
                if (productNames.size()!=0)
                {
                    Product product=database.getRowProductDao().getRowProductByName(productNames.get(0));
                    if(product!=null)
                    {
                        rateView.setText(""+product.purchasePrice);
                        description.setText(product.purchaseDescription);
                    }
                }
                else
                {
                    Toast.makeText(AddPurchaseOrder.this,"No Product Available To add",Toast.LENGTH_SHORT).show();
                }
            }
        });

        addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is added while no products exist, since there is no name to pass on, or
                // while the quantity or rate is not yet a number.
                if(productNames.size()!=0&&ProductLines.isNumber(quantityView.getText().toString())&&ProductLines.isNumber(rateView.getText().toString())) {
                    // The description field is not passed on; only the name, quantity and rate
                    // become part of the row.
                    addProductRow(productNames.get(spinner.getSelectedItemPosition()), quantityView.getText().toString(), rateView.getText().toString());
                    productDialog.dismiss();


                }
            }
        });

        builder.setView(v);
        productDialog=builder.create();
        // A transparent window background lets the inflated layout draw its own frame;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(productDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

    }
    /**
     * Reads the subtotal written by updateTotal and the adjustment field, and writes their sum to
     * the grand total view that save later parses. Called from updateTotal, the adjustment watcher
     * and the edit load in onCreate.
     */
    public final void updateGrandTotal()
    {
        double adjustedValue=0.0;
        if (ProductLines.isNumber(viewBinding.editText1.getText().toString()))
        {
            adjustedValue=Double.parseDouble(viewBinding.editText1.getText().toString());
        }

        double subTotal=0.0;
        // Before any row has been added the subtotal text may be empty, and it then counts as 0.0.
        if(!viewBinding.textView3.getText().toString().isEmpty())
        {
            subTotal= Double.parseDouble(viewBinding.textView3.getText().toString());
        }

        // The adjustment is added as entered and may be negative, for example 100.0 + -5.0 gives
        // 95.0; an empty field, or one not yet a number, counts as 0.0.
        double grandTotal=subTotal+adjustedValue;
        viewBinding.textView4.setText(""+grandTotal);
    }
}
