/*
 * Shows one saved purchase invoice read-only. onCreateView inflates the layout, checks every
 * required view, builds the binding and reads the invoice id from the hosting activity's intent.
 * onResume, which the fragment lifecycle runs after it, reads the invoice from the database, fills
 * the header fields and the sub total, then adds one row per product to the container. onResume
 * relies on the binding, database and invoiceId fields set in onCreateView, so it needs a
 * successful onCreateView first.
 */
package app.invoice.purchase;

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

import app.sales.report.DateFormatter;
import app.sales.report.Product;
import app.sales.report.PurchaseInvoice;
import app.ui.binding.PurchaseInvoiceDetailBinding;
import app.util.ViewUtils;

import com.symeren.inventorymanagement.R;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.util.ArrayList;

public class PurchaseInvoiceDetailFragment extends Fragment
{
    /**
     * Set in onCreateView from the activity; onResume uses it for the invoice and product lookups.
     */
    public MainDatabase database;

    /**
     * Holds the checked views; it stays null if onCreateView throws.
     */
    public PurchaseInvoiceDetailBinding binding;

    /**
     * Row views added in the latest onResume pass, one per product.
     */
    public ArrayList<View> productViews;

    /**
     * Id of the invoice to show, read from the hosting activity's intent each time the view is
     * created.
     */
    public int invoiceId;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the root element's layout_ attributes produce no layout
        // parameters here.
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_details_purchase_invoice, null, false);
        // Holds the id looked up most recently, so when a lookup returns null the error below
        // names that exact view.
        int id;

        // Each lookup runs only if the one before it found its view, so the first missing view
        // ends the chain.
        id = R.id.adjustment;
        TextView adjustmentView = view.findViewById(id);
        if(adjustmentView != null)
        {
            id = R.id.due_date;
            TextView dueDateView = view.findViewById(id);
            if(dueDateView != null)
            {
                id = R.id.invoice_date;
                TextView invoiceDateView = view.findViewById(id);
                if(invoiceDateView != null)
                {
                    id = R.id.payment_term;
                    TextView paymentTermView = view.findViewById(id);
                    if(paymentTermView != null)
                    {
                        id = R.id.product_container_layout;
                        LinearLayout productLayout = view.findViewById(id);
                        if(productLayout != null)
                        {
                            id = R.id.purchase_invoice_reference;
                            TextView referenceView = view.findViewById(id);
                            if(referenceView != null)
                            {
                                id = R.id.purchase_invoice_supplier_notes;
                                TextView notesView = view.findViewById(id);
                                if(notesView != null)
                                {
                                    id = R.id.purchase_invoice_terms_and_condition;
                                    TextView termsView = view.findViewById(id);
                                    if(termsView != null)
                                    {
                                        id = R.id.sub_total;
                                        TextView subTotalView = view.findViewById(id);
                                        if(subTotalView != null)
                                        {
                                            id = R.id.total_amount;
                                            TextView totalView = view.findViewById(id);
                                            if(totalView != null)
                                            {
                                                id = R.id.total_show_layout;
                                                LinearLayout totalLayout = view.findViewById(id);
                                                if(totalLayout != null)
                                                {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root element must be one.
                                                    binding = new PurchaseInvoiceDetailBinding((ConstraintLayout) view, adjustmentView, dueDateView,
                                                            invoiceDateView, paymentTermView, productLayout, referenceView, notesView,
                                                            termsView, subTotalView, totalView, totalLayout);
                                                    // If the extra is absent, this falls back to 0, and
                                                    // onResume then loads the invoice with id 0.
                                                    invoiceId = requireActivity().getIntent().getIntExtra("PurchaseInvoiceId", 0);
                                                    database = MainDatabase.getInstance(requireActivity());
                                                    return binding.rootView;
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
        // Reached only when a lookup returned null; getResourceName turns the id kept in id into
        // its resource name, such as one ending in id/due_date.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fills the views with the invoice and one row per listed product.
    @Override
    public void onResume()
    {
        super.onResume();

        // The list is rebuilt and the container is emptied on each onResume call, so rows are not
        // duplicated when onResume runs again.
        productViews = new ArrayList<>();
        productViews.clear();
        binding.productContainer.removeAllViews();

        DateFormatter dateFormatter = DateFormatter.getInstance();
        // The invoice is read anew on each resume, so changes saved while the fragment was paused
        // show up.
        PurchaseInvoice invoice = database.getPurchaseInvoiceDao().getInvoice(invoiceId);

        // Both dates are shown through the shared DateFormatter instance.
        binding.invoiceDate.setText(dateFormatter.format(invoice.purchaseInvoiceDate));
        binding.paymentTerm.setText(invoice.paymentTerms);
        binding.dueDate.setText(dateFormatter.format(invoice.dueDate));
        // Amounts appear as double text, for example 20.0 rather than 20.
        binding.adjustment.setText(String.valueOf(invoice.invoiceAdjustmentAmount));
        binding.totalAmount.setText(String.valueOf(invoice.totalAmount));
        binding.reference.setText(invoice.reference);
        binding.supplierNotes.setText(invoice.supplierNotes);
        binding.termsAndCondition.setText(invoice.termsAndCondition);
        // For example, a total of 500.0 with an adjustment of 20.0 shows a sub total of 480.0.
        double subTotal = invoice.totalAmount - invoice.invoiceAdjustmentAmount;
        binding.subTotal.setText(String.valueOf(subTotal));
        // Rows are built only when the id, quantity and amount lists have equal length, since
        // entries are matched by position; with unequal lengths no product rows are shown and
        // totalShowLayout keeps its visibility.
        if(invoice.productIds.size() == invoice.productQtyS.size() && invoice.productIds.size() == invoice.productAmounts.size())
        {
            int index = 0;
            for(Integer itemId : invoice.productIds)
            {
                // Each product is read by id to get its name, then read again by that name below,
                // and that second record supplies the image, productName and sortName.
                String name = database.getRowProductDao().getRowProductById(itemId).productName;
                String quantity = String.valueOf(invoice.productQtyS.get(index));
                String rate = String.valueOf(invoice.productAmounts.get(index));
                // Each row is inflated from the sales display item layout with no parent, then
                // added to the container.
                View view = getLayoutInflater().inflate(R.layout.model_item_for_sales_display, null, false);
                TextView nameView = view.findViewById(R.id.product_name);
                TextView sortNameView = view.findViewById(R.id.row_product_sort_name);
                TextView countView = view.findViewById(R.id.product_count);
                TextView amountView = view.findViewById(R.id.product_amount);
                // The row's image view has the id delete; here it shows the product picture.
                ImageView image = view.findViewById(R.id.delete);
                Product product = database.getRowProductDao().getRowProductByName(name);
                // With no image path the image view keeps whatever the row layout sets.
                if(product.productImage != null)
                {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // ARGB_8888 decodes with 4 bytes per pixel.
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(product.productImage, bmOptions);
                    if(bitmap != null)
                    {
                        image.setImageBitmap(bitmap);
                    }
                    else
                    {
                        // When the file cannot be decoded, for example because it is not there,
                        // the ic_row_product drawable is shown.
                        image.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_row_product));
                    }
                }
                nameView.setText(product.productName);
                sortNameView.setText(product.sortName);
                // Shows quantity and rate as text, for example "3 x 25.0".
                countView.setText(quantity + " x " + rate);
                // The strings built above are parsed back to numbers; quantity 3 and rate 25.0
                // give 75.0, which goes to ViewUtils.setAmountText with "/-".
                double q = Double.parseDouble(quantity);
                double p = Double.parseDouble(rate);
                ViewUtils.setAmountText(q * p, "/-", amountView);
                binding.productContainer.addView(view);
                productViews.add(view);
                // After the add above the list holds at least one row, so this reaches
                // setVisibility(View.VISIBLE).
                if(productViews.size() != 0)
                {
                    binding.totalShowLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.totalShowLayout.setVisibility(View.GONE);
                }
                // Advances the position used to read the matching quantity and amount.
                index++;
            }
        }
    }
}
