/*
 * Shows one purchase order read from the database. onCreateView checks that every needed view
 * exists, wraps them in a TextListBinding, and takes the order id from the host activity's intent.
 * onResume reloads the order each time the fragment comes back. It fills the adjustment, total,
 * reference, notes, terms and derived sub-total texts, then inflates one row per product into the
 * list container. Product rows read three parallel lists on the order, productIds, productQty and
 * productAmounts, at the same index.
 */
package app.ui.purchase.order;

import android.content.Intent;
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

import app.sales.report.Product;
import app.sales.report.PurchaseOrder;
import app.ui.binding.TextListBinding;
import app.util.ViewUtils;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

/**
 * Fields are set in onCreateView and read in onResume; Android runs onCreateView first, so
 * onResume can count on binding, database and purchaseOrderId being set.
 */
public class PurchaseOrderDetailsFragment extends Fragment
{

    public TextListBinding binding;
    public MainDatabase database;
    public int purchaseOrderId;
    /**
     * Rows added in the current onResume pass, in product order; a new list replaces it on each
     * resume, so rows from a previous pass are not counted again.
     */
    public ArrayList<View> rowViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_frag_details_purchase_order, null, false);
        // look up every required view; the first missing one is reported by its resource name
        int missingId = R.id.adjustment;
        TextView adjustmentText = layoutView.findViewById(R.id.adjustment);
        if (adjustmentText != null)
        {
            missingId = R.id.product_container_layout;
            LinearLayout productContainer = layoutView.findViewById(R.id.product_container_layout);
            if (productContainer != null)
            {
                missingId = R.id.purchase_order_customer_notes;
                TextView customerNotesText = layoutView.findViewById(R.id.purchase_order_customer_notes);
                if (customerNotesText != null)
                {
                    missingId = R.id.purchase_order_reference;
                    TextView referenceText = layoutView.findViewById(R.id.purchase_order_reference);
                    if (referenceText != null)
                    {
                        missingId = R.id.purchase_order_terms_and_condition;
                        TextView termsText = layoutView.findViewById(R.id.purchase_order_terms_and_condition);
                        if (termsText != null)
                        {
                            missingId = R.id.sub_total;
                            TextView subTotalText = layoutView.findViewById(R.id.sub_total);
                            if (subTotalText != null)
                            {
                                missingId = R.id.total_purchase_order_amount;
                                TextView totalAmountText = layoutView.findViewById(R.id.total_purchase_order_amount);
                                if (totalAmountText != null)
                                {
                                    missingId = R.id.total_show_layout;
                                    LinearLayout totalShowLayout = layoutView.findViewById(R.id.total_show_layout);
                                    if (totalShowLayout != null)
                                    {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        binding = new TextListBinding((ConstraintLayout) layoutView, adjustmentText,
                                                productContainer, customerNotesText, referenceText, termsText,
                                                subTotalText, totalAmountText, totalShowLayout);
                                        // The id comes from the host activity's intent, not from
                                        // fragment arguments, so the fragment shows whichever
                                        // order that activity was started for.
                                        Intent purchaseOrderIntent = requireActivity().getIntent();
                                        // A missing extra gives id 0, and that id is what onResume passes
                                        // to findById.
                                        purchaseOrderId = purchaseOrderIntent.getIntExtra("PurchaseOrderId", 0);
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
        // Reached only when a lookup returned null; missingId then holds the id tried last. For
        // example, if adjustment and the product container are found but customer notes are
        // absent, it names purchase_order_customer_notes.
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        rowViews = new ArrayList<>();
        rowViews.clear();
        // Clearing the container first keeps rows from piling up each time onResume runs again.
        binding.listContainer.removeAllViews();
        // The order is read again on every resume, so changes saved on other screens appear; the
        // lines below read its fields with no null check, so findById must return an order.
        PurchaseOrder purchaseOrder =
                database.getPurchaseOrderDao().findById(purchaseOrderId);

        binding.firstText.setText(String.valueOf(purchaseOrder.orderAdjustmentAmount));
        binding.sixthText.setText(String.valueOf(purchaseOrder.totalAmount));
        binding.thirdText.setText(purchaseOrder.reference);
        binding.secondText.setText(purchaseOrder.supplierNotes);
        binding.fourthText.setText(purchaseOrder.termsAndCondition);

        // The sub-total is derived from the totals, not stored: a total of 1050.0 with an
        // adjustment of 50.0 shows 1000.0.
        double subTotal = purchaseOrder.totalAmount - purchaseOrder.orderAdjustmentAmount;
        binding.fifthText.setText(String.valueOf(subTotal));

        // Rows are built only when the three parallel lists have equal length; otherwise the
        // container stays empty after the removeAllViews above.
        if (purchaseOrder.productIds.size() == purchaseOrder.productQty.size()
                &&
                purchaseOrder.productIds.size() == purchaseOrder.productAmounts.size())
        {
            // counter indexes productQty and productAmounts in step with the loop over productIds.
            int counter = 0;
            for (Integer rowProductId : purchaseOrder.productIds)
            {
                // Only the name is taken from this by-id lookup; the full Product is fetched by
                // that name further down.
                String rowProductName = database.getRowProductDao().getRowProductById(rowProductId).productName;
                String quantity = String.valueOf(purchaseOrder.productQty.get(counter));
                String rate = String.valueOf(purchaseOrder.productAmounts.get(counter));
                View rowLayoutView = getLayoutInflater().inflate(R.layout.model_item_for_sales_display,null, false);
                TextView name = rowLayoutView.findViewById(R.id.product_name);
                TextView sortName = rowLayoutView.findViewById(R.id.row_product_sort_name);
                TextView rowItemCount = rowLayoutView.findViewById(R.id.product_count);
                TextView rowItemAmount = rowLayoutView.findViewById(R.id.product_amount);
                ImageView delete = rowLayoutView.findViewById(R.id.delete);
                // Name, sort name and image shown in the row all come from this by-name lookup.
                Product product = database.getRowProductDao().getRowProductByName(rowProductName);
                // With no image path the ImageView keeps what the row layout gives it; a path
                // BitmapFactory cannot decode returns null and falls back to the ic_row_product
                // drawable.
                if (product.productImage != null)
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ARGB_8888 asks the decoder for a full-colour bitmap with an alpha channel.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(product.productImage, options);
                    if (bitmap != null)
                        delete.setImageBitmap(bitmap);
                    else
                        delete.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_row_product));

                }
                name.setText(product.productName);
                sortName.setText(product.sortName);
                // Quantity and rate are shown as text, e.g. a quantity of 3 and a rate of 12.5
                // give "3 x 12.5".
                rowItemCount.setText(quantity + " x " + rate);
                // The same strings are parsed back to doubles for the row total: 3 times 12.5
                // gives 37.5, which is passed with the "/-" text to ViewUtils.setAmountText.
                double quantityD = Double.parseDouble(quantity);
                double rateD = Double.parseDouble(rate);
                double total = quantityD * rateD;
                ViewUtils.setAmountText(total, "/-", rowItemAmount);
                binding.listContainer.addView(rowLayoutView);
                rowViews.add(rowLayoutView);
                // bottomList visibility is set only inside this loop, so when no rows are built it
                // keeps the state it already had.
                if (rowViews.size() != 0)
                {
                    binding.bottomList.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.bottomList.setVisibility(View.GONE);
                }
                counter++;
            }
        }
    }
}
