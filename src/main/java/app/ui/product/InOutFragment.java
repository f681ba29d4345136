/*
 * Shows the stock movements of one product and offers buttons that open the sales and purchase
 * invoice screens. onCreateView inflates the layout, looks up five required views and builds a
 * TripleFabBinding, throwing a NullPointerException that names the first missing id. It then reads
 * the product id from the activity's intent and gets the database. onResume, which runs after
 * onCreateView, queries MStockKeeper for that product with the newest dates first, maps each row
 * to a StockMovement and installs a MovementAdapter on the recycler view.
 */
package app.ui.product;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.s.g;

import app.sales.report.MovementAdapter;
import app.sales.report.StockMovement;
import app.sales.report.StockKeeperDaoImpl;
import app.ui.binding.TripleFabBinding;

import app.common.util.date.DateConverter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;
import com.symeren.inventorymanagement.main.purchase.invoice.AddPurchaseInvoice;
import com.symeren.inventorymanagement.main.sales.invoice.AddSalesInvoice;

import java.util.ArrayList;

public class InOutFragment extends Fragment {
    /**
     * Set in onCreateView only after every required view is found. onResume reads its
     * recyclerView.
     */
    public TripleFabBinding binding;
    /**
     * Taken from the RowProductId intent extra, and 0 when the extra is absent.
     */
    public int productId;
    public MainDatabase database;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        View rootView = getLayoutInflater().inflate(R.layout.fragment_frag_in_out_row_product, null, false);

        // id is reassigned before each lookup. When a lookup returns null, id still holds that
        // view's id, and the code after the nested ifs reports it.
        missingId: {
            id = R.id.add_production;
            ExtendedFloatingActionButton extendedFab1 = rootView.findViewById(id);

            if (extendedFab1 != null) {
                id = R.id.add_purchase_invoice;
                ExtendedFloatingActionButton extendedFab2 = rootView.findViewById(id);

                if (extendedFab2 != null) {
                    id = R.id.add_sales_invoice;
                    ExtendedFloatingActionButton extendedFab3 = rootView.findViewById(id);

                    if (extendedFab3 != null) {
                        id = R.id.button_container;
                        LinearLayout buttonContainer = rootView.findViewById(id);

                        if (buttonContainer != null) {
                            id = R.id.rv_invoice_list;
                            RecyclerView rvInvoiceList = rootView.findViewById(id);

                            if (rvInvoiceList != null) {
                                this.binding = new TripleFabBinding(
                                    (ConstraintLayout) rootView,
                                    extendedFab1,
                                    extendedFab2,
                                    extendedFab3,
                                    buttonContainer,
                                    rvInvoiceList
                                );
                                // Leaves the labeled block and skips the throw below. It is
                                // reached only when all five views exist.
                                break missingId;
                            }
                        }
                    }
                }
            }

            // For example, if rv_invoice_list is missing, id is R.id.rv_invoice_list and
            // getResourceName gives its full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both values are set here and first used in onResume, which the fragment lifecycle runs
        // after onCreateView.
        database = MainDatabase.getInstance(requireActivity());
        productId = requireActivity().getIntent().getIntExtra("RowProductId", 0);

        // extendedFab3 is the add_sales_invoice button, so it opens AddSalesInvoice. No extras are
        // added to the intent, so the product id is not passed on.
        binding.extendedFab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(
                    new Intent(
                        requireActivity(),
                        AddSalesInvoice.class
                    )
                );
            }
        });

        // extendedFab2 is the add_purchase_invoice button.
        binding.extendedFab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(
                    new Intent(
                        requireActivity(),
                        AddPurchaseInvoice.class
                    )
                );
            }
        });

        binding.extendedFab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add-production button has no action yet.
            }
        });

        return binding.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs again every time onResume() runs, so newly added movements appear.
        int id = productId;
        ArrayList<StockMovement> items = new ArrayList<>();
        // The cast assumes getStockKeeperDao returns a StockKeeperDaoImpl. Its database field runs
        // the query below directly.
        StockKeeperDaoImpl stockKeeperDao = (StockKeeperDaoImpl) database.getStockKeeperDao();
        // The 1 is the argument count. Placeholder 1 is bound to the product id on the next line.
        g statement = g.c("Select * From MStockKeeper Where productId = ?  Order By movementDate DESC", 1);
        statement.d(1, id);
        Cursor cursor = stockKeeperDao.database.j(statement);
        ArrayList<StockMovement> movements;
        try {
            int stockKeeperIdIndex = cursor.getColumnIndexOrThrow("stockKeeperId");
            int productIdIndex = cursor.getColumnIndexOrThrow("productId");
            int productTypeIndex = cursor.getColumnIndexOrThrow("productType");
            int movementTypeIndex = cursor.getColumnIndexOrThrow("movementType");
            int movementIdIndex = cursor.getColumnIndexOrThrow("movementId");
            int movementDateIndex = cursor.getColumnIndexOrThrow("movementDate");
            int movementUnitNameIndex = cursor.getColumnIndexOrThrow("movementUnitName");
            int movementUnitSizeIndex = cursor.getColumnIndexOrThrow("movementUnitSize");
            int movementUnitPriceIndex = cursor.getColumnIndexOrThrow("movementUnitPrice");
            int movementTotalPriceIndex = cursor.getColumnIndexOrThrow("movementTotalPrice");
            // getCount sizes the list up front. moveToNext starts before the first row, so an
            // empty result leaves the list empty and the adapter shows no items.
            movements = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                StockMovement item = new StockMovement();
                item.stockKeeperId = cursor.getInt(stockKeeperIdIndex);
                item.productId = cursor.getInt(productIdIndex);
                item.productType = cursor.getString(productTypeIndex);
                item.movementType = cursor.getString(movementTypeIndex);
                item.movementId = cursor.getInt(movementIdIndex);
                // The isNull check passes a NULL date to the converter as null instead of reading it as a
                // number.
                item.movementDate = DateConverter.toDate(cursor.isNull(movementDateIndex) ? null
                        : Long.valueOf(cursor.getLong(movementDateIndex)));
                item.movementUnitName = cursor.getString(movementUnitNameIndex);
                item.movementUnitSize = cursor.getDouble(movementUnitSizeIndex);
                item.movementUnitPrice = cursor.getDouble(movementUnitPriceIndex);
                item.movementTotalPrice = cursor.getDouble(movementTotalPriceIndex);
                movements.add(item);
            }
        } finally {
            // Closing in finally releases the cursor even if a column lookup throws.
            cursor.close();
            statement.g();
        }
        items.addAll(movements);

        MovementAdapter adapter = new MovementAdapter(items, requireActivity());
        // A new adapter is built on every onResume() call and replaces the previous one.
        binding.recyclerView.setAdapter(adapter);
    }
}
