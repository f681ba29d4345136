/*
 * Shows one sales order's totals, notes and product lines, chosen by the "SalesOrderId" extra of
 * the host activity's intent. onCreateView binds the views and reads the id once; onResume reloads
 * the order from the database each time and rebuilds the product rows. Each row joins the order's
 * parallel productIds, productQty and productAmounts lists by index with the product's stored
 * name, sort name and image.
 */
package app.ui.salesorder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.TextLinearListBinding;
import app.sales.report.Product;
import app.inventory.core.feature.data.SalesOrder;
import app.util.ViewUtils;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

public class SalesOrderDetailsFragment extends Fragment {
    public MainDatabase database;
    public int salesOrderId;
    public TextLinearListBinding binding;
    public ArrayList<View> productViews;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to ConstraintLayout below.
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_details_sales_order, null, false);
        // id names the view currently looked up, so when a lookup returns null the exception says
        // which one.
        int id = R.id.adjustment;
        TextView adjustment = view.findViewById(R.id.adjustment);
        if (adjustment != null) {
            id = R.id.product_container_layout;
            LinearLayout productContainer = view.findViewById(R.id.product_container_layout);
            if (productContainer != null) {
                id = R.id.sales_order_customer_notes;
                TextView customerNotes = view.findViewById(R.id.sales_order_customer_notes);
                if (customerNotes != null) {
                    id = R.id.sales_order_reference;
                    TextView reference = view.findViewById(R.id.sales_order_reference);
                    if (reference != null) {
                        id = R.id.sales_order_terms_and_condition;
                        TextView terms = view.findViewById(R.id.sales_order_terms_and_condition);
                        if (terms != null) {
                            id = R.id.sub_total;
                            TextView subTotal = view.findViewById(R.id.sub_total);
                            if (subTotal != null) {
                                id = R.id.total_sales_order_amount;
                                TextView total = view.findViewById(R.id.total_sales_order_amount);
                                if (total != null) {
                                    id = R.id.total_show_layout;
                                    LinearLayout totalLayout = view.findViewById(R.id.total_show_layout);
                                    if (totalLayout != null) {
                                        // Reached only when all eight views exist.
                                        binding = new TextLinearListBinding((ConstraintLayout) view, adjustment,
                                                productContainer, customerNotes, reference, terms, subTotal, total,
                                                totalLayout);
                                        // A missing extra gives 0, which is then used as the order
                                        // id.
                                        salesOrderId = requireActivity().getIntent().getIntExtra("SalesOrderId", 0);
                                        database = MainDatabase.getInstance(requireActivity());
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Runs on every resume, so edits made elsewhere show when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        productViews = new ArrayList<>();
        productViews.clear();
        // Clears rows from the previous resume; without it each resume would append a second copy
        // of every product row.
        binding.listContainer.removeAllViews();
        SalesOrder order = database.getSalesOrderDao().getSalesOrderById(salesOrderId);
        // The texts are filled with adjustment, notes, reference and terms straight from the
        // order, total and subtotal as numbers.
        binding.firstText.setText(String.valueOf(order.orderAdjustmentAmount));
        binding.sixthText.setText(String.valueOf(order.totalAmount));
        binding.thirdText.setText(order.reference);
        binding.secondText.setText(order.customerNotes);
        binding.fourthText.setText(order.termsAndCondition);
        // Subtotal is derived as total minus adjustment: total 1050.0 and adjustment 50.0 show
        // 1000.0.
        double subTotal = order.totalAmount - order.orderAdjustmentAmount;
        binding.fifthText.setText(String.valueOf(subTotal));
        
        // The three lists are read by the same index; if their sizes differ no product rows are
        // built, though the header fields above are already filled.
        if (order.productIds.size() != order.productQty.size() || order.productIds.size() != order.productAmounts.size()) {
            return;
        }
        
        int index = 0;
        for (Integer productId : order.productIds) {
            // The name looked up by id is used to fetch the product record again by name below.
            String productName = database.getRowProductDao().getRowProductById(productId).productName;
            String quantity = String.valueOf(order.productQty.get(index));
            String amount = String.valueOf(order.productAmounts.get(index));
            
            // One row view per product, inflated without a parent and added to listContainer.
            View view = getLayoutInflater().inflate(R.layout.model_item_for_sales_display, null, false);
            TextView product_name = view.findViewById(R.id.product_name);
            TextView sort_name = view.findViewById(R.id.row_product_sort_name);
            TextView product_count = view.findViewById(R.id.product_count);
            TextView product_amount = view.findViewById(R.id.product_amount);
            ImageView image = view.findViewById(R.id.delete);
            
            final Product product = database.getRowProductDao().getRowProductByName(productName);
            String filePath = product.productImage;
            // With no image path the row keeps the image from its layout.
            if (filePath != null) {
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, bmOptions);
                // A path that fails to decode falls back to the ic_row_product drawable.
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                } else {
                    image.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_row_product));
                }
            }
            
            product_name.setText(product.productName);
            sort_name.setText(product.sortName);
            // Shows the raw values, e.g. "3 x 250.0".
            product_count.setText(quantity + " x " + amount);
            // The row total is qty times amount parsed back from those strings: "3" and "250.0"
            // give 750.0.
            double qty = Double.parseDouble(quantity);
            double amt = Double.parseDouble(amount);
            double total = qty * amt;
            // Formats total with the "/-" suffix into the row's amount view.
            ViewUtils.setAmountText(total, "/-", product_amount);
            binding.listContainer.addView(view);
            productViews.add(view);
            
            // After any row is added the size is at least 1, so bottomList is shown.
            if (productViews.size() != 0) {
                binding.bottomList.setVisibility(View.VISIBLE);
            } else {
                binding.bottomList.setVisibility(View.GONE);
            }
            // Keeps index in step with the productIds iteration for the parallel lists.
            index++;
        }
    }
}
