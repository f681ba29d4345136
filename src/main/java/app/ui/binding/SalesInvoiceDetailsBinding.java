/*
 * Holds the root and eleven views of a sales invoice details screen, set once through the
 * constructor: nine text views plus productContainer and totalShowLayout, both LinearLayouts.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the details tab of a sales invoice: its dates and term, the product rows and the totals.
 */
public final class SalesInvoiceDetailsBinding {
    /**
     * The root field is named root here but rootView in PurchaseInvoiceDetailBinding.
     */
    public final ConstraintLayout root;
    public final TextView adjustment;
    public final TextView dueDate;
    public final TextView invoiceDate;
    public final TextView paymentTerm;
    public final LinearLayout productContainer;
    public final TextView customerNotes;
    public final TextView reference;
    public final TextView termsAndCondition;
    public final TextView subTotal;
    public final TextView totalAmount;
    public final LinearLayout totalShowLayout;

    /**
     * Nine of the eleven views are TextViews, so the compiler can't catch two swapped arguments;
     * customerNotes sits before reference, the reverse of PurchaseInvoiceDetailBinding's
     * supplierNotes and reference.
     */
    public SalesInvoiceDetailsBinding(ConstraintLayout root, TextView adjustment, TextView dueDate,
            TextView invoiceDate, TextView paymentTerm, LinearLayout productContainer, TextView customerNotes,
            TextView reference, TextView termsAndCondition, TextView subTotal, TextView totalAmount,
            LinearLayout totalShowLayout) {
        // Stored as given; a null argument leaves its field null.
        this.root = root;
        this.adjustment = adjustment;
        this.dueDate = dueDate;
        this.invoiceDate = invoiceDate;
        this.paymentTerm = paymentTerm;
        this.productContainer = productContainer;
        this.customerNotes = customerNotes;
        this.reference = reference;
        this.termsAndCondition = termsAndCondition;
        this.subTotal = subTotal;
        this.totalAmount = totalAmount;
        this.totalShowLayout = totalShowLayout;
    }
}
