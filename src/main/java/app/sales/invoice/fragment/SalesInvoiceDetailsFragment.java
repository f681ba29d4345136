/*
 * Shows one saved sales invoice read-only. onCreateView binds the layout's views and takes the
 * invoice id and the database from the host activity. onResume then loads that invoice, fills the
 * header fields and rebuilds one row per product. onCreateView must run first, since onResume uses
 * the binding, database and invoiceId it sets. Product rows come from three parallel lists on the
 * invoice record, matched by index.
 */
package app.sales.invoice.fragment;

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

import app.util.ViewUtils;

import app.ui.binding.SalesInvoiceDetailsBinding;
import app.sales.report.DateFormatter;
import app.sales.report.Product;
import app.sales.report.SalesInvoice;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;
import java.util.List;

public class SalesInvoiceDetailsFragment extends Fragment {

    public SalesInvoiceDetailsBinding binding;
    public ArrayList<View> productViews;
    public int invoiceId;
    public MainDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the whole layout is later cast to ConstraintLayout as the
        // binding root, so its top element must be one.
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_details_sales_invoice, null, false);
        // Bind each required view; on a missing one, report its resource name
        int i = R.id.adjustment;
        TextView adjustment = view.findViewById(R.id.adjustment);
        if (adjustment != null) {
            i = R.id.due_date;
            TextView dueDate = view.findViewById(R.id.due_date);
            if (dueDate != null) {
                i = R.id.invoice_date;
                TextView invoiceDate = view.findViewById(R.id.invoice_date);
                if (invoiceDate != null) {
                    i = R.id.payment_term;
                    TextView paymentTerm = view.findViewById(R.id.payment_term);
                    if (paymentTerm != null) {
                        i = R.id.product_container_layout;
                        LinearLayout productContainer = view.findViewById(R.id.product_container_layout);
                        if (productContainer != null) {
                            i = R.id.sales_invoice_customer_notes;
                            TextView salesInvoiceCustomerNotes = view.findViewById(R.id.sales_invoice_customer_notes);
                            if (salesInvoiceCustomerNotes != null) {
                                i = R.id.sales_invoice_reference;
                                TextView salesInvoiceReference = view.findViewById(R.id.sales_invoice_reference);
                                if (salesInvoiceReference != null) {
                                    i = R.id.sales_invoice_terms_and_condition;
                                    TextView salesInvoiceTermsAndCondition = view.findViewById(R.id.sales_invoice_terms_and_condition);
                                    if (salesInvoiceTermsAndCondition != null) {
                                        i = R.id.sub_total;
                                        TextView subTotal = view.findViewById(R.id.sub_total);
                                        if (subTotal != null) {
                                            i = R.id.total_sales_order_amount;
                                            TextView totalSalesOrderAmount = view.findViewById(R.id.total_sales_order_amount);
                                            if (totalSalesOrderAmount != null) {
                                                i = R.id.total_show_layout;
                                                LinearLayout totalShowLayout = view.findViewById(R.id.total_show_layout);
                                                if (totalShowLayout != null) {
                                                    // Reached only when all eleven views were found.
                                                    binding = new SalesInvoiceDetailsBinding((ConstraintLayout) view ,adjustment , dueDate
                                                        , invoiceDate , paymentTerm , productContainer , salesInvoiceCustomerNotes
                                                    , salesInvoiceReference , salesInvoiceTermsAndCondition , subTotal , totalSalesOrderAmount , totalShowLayout);

                                                    // The host activity must carry the "SalesInvoiceId"
                                                    // extra; without it the id is 0.
                                                    invoiceId = requireActivity().getIntent().getIntExtra("SalesInvoiceId" , 0);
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
                }
            }
        }
        // i still holds the id of the lookup that failed. For example, if due_date is absent, i
        // was last set to R.id.due_date and its resource name goes into the message.
        final String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list and the product container start empty on every resume, so returning to this
        // screen redraws the rows instead of appending duplicates.
        productViews = new ArrayList<>();
        productViews.clear();
        binding.productContainer.removeAllViews();

        DateFormatter formatter = DateFormatter.getInstance();

        // Reloaded on every resume, so edits made in other screens show here.
        SalesInvoice invoiceRecord = database.getSalesInvoiceDao().findById(invoiceId);

        binding.invoiceDate.setText(formatter.format(invoiceRecord.salesInvoiceDate));
        binding.paymentTerm.setText(invoiceRecord.paymentTerms);
        binding.dueDate.setText(formatter.format(invoiceRecord.dueDate));
        binding.adjustment.setText(String.valueOf(invoiceRecord.invoiceAdjustmentAmount));
        binding.totalAmount.setText(String.valueOf(invoiceRecord.totalAmount));
        binding.reference.setText(invoiceRecord.reference);
        binding.customerNotes.setText(invoiceRecord.customerNotes);
        binding.termsAndCondition.setText(invoiceRecord.termsAndCondition);
        // The subtotal is derived as total minus adjustment: a total of 1050.0 with an adjustment
        // of 50.0 shows 1000.0.
        double subTotal = invoiceRecord.totalAmount - invoiceRecord.invoiceAdjustmentAmount;
        binding.subTotal.setText(String.valueOf(subTotal));

        List<Integer> rowProductIds = invoiceRecord.productIds;
        List<Double> productQuantities = invoiceRecord.productQtyS;
        List<Double> productAmounts = invoiceRecord.productAmounts;

        // Index into the quantity and amount lists, kept in step with the position of the current
        // product id.
        int checkCount = 0;

        // Rows are drawn only when the three lists have equal length; otherwise the container
        // stays empty and no error is shown.
        if ((rowProductIds.size() == productQuantities.size())
            && rowProductIds.size() == productAmounts.size()) {
            for (Integer rowProductId : rowProductIds) {
                // The product name found by id is used below to fetch the full product by name.
                String productName = database.getRowProductDao().getRowProductById(rowProductId).productName;
                String productCount = String.valueOf(productQuantities.get(checkCount));
                String productAmount = String.valueOf(productAmounts.get(checkCount));

                View view = getLayoutInflater().inflate(R.layout.model_item_for_sales_display, null, false);

                TextView name = view.findViewById(R.id.product_name);
                TextView sortName = view.findViewById(R.id.row_product_sort_name);
                TextView count = view.findViewById(R.id.product_count);
                TextView amount = view.findViewById(R.id.product_amount);
                // The view with id delete serves as the product image in this row layout.
                ImageView productImage = view.findViewById(R.id.delete);

                Product product = database.getRowProductDao().getRowProductByName(productName);
                // Without an image path, the view keeps whatever the row layout sets. With a path
                // that cannot be decoded, decodeFile returns null and the generic product drawable
                // is used.
                if (product.productImage != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ARGB_8888 asks for full-color 32-bit pixels when decoding.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(product.productImage, options);
                    if (bitmap != null) {
                        productImage.setImageBitmap(bitmap);
                    } else {
                        productImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_row_product));
                    }
                }

                name.setText(product.productName);
                sortName.setText(product.sortName);
                // Shown as quantity times unit amount, for example "2.0 x 150.0".
                count.setText(productCount + " x " + productAmount);
                // The line total is parsed back from those strings: 2.0 x 150.0 gives 300.0, which
                // is passed to ViewUtils with the suffix "/-".
                double total = Double.parseDouble(productCount);
                total = total * Double.parseDouble(productAmount);
                ViewUtils.setAmountText(total , "/-" , amount);

                binding.productContainer.addView(view);
                productViews.add(view);

                // A row was just added, so this makes the totals layout visible; if no rows are
                // drawn, it keeps its layout visibility.
                if (productViews.size() != 0) {
                    binding.totalShowLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.totalShowLayout.setVisibility(View.GONE);
                }

                // Advances the index so the next product id reads the next quantity and amount.
                checkCount = checkCount + 1;
            }
        }
    }

}
