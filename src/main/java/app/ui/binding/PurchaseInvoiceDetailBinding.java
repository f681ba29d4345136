/*
 * Holds the root and eleven views of a purchase invoice details screen, set once through the
 * constructor: nine text views plus productContainer and totalShowLayout, both LinearLayouts.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the details tab of a purchase invoice: its dates and term, the product rows and the totals.
 */
public final class PurchaseInvoiceDetailBinding {
    public final ConstraintLayout rootView;
    public final TextView adjustment;
    public final TextView dueDate;
    public final TextView invoiceDate;
    public final TextView paymentTerm;
    public final LinearLayout productContainer;
    public final TextView reference;
    public final TextView supplierNotes;
    public final TextView termsAndCondition;
    public final TextView subTotal;
    public final TextView totalAmount;
    public final LinearLayout totalShowLayout;

    /**
     * Argument order matters: reference comes before supplierNotes here, while
     * SalesInvoiceDetailsBinding takes customerNotes before reference, so code shared by the two
     * screens can't pass views in one order for both.
     */
    public PurchaseInvoiceDetailBinding(ConstraintLayout rootView, TextView adjustment, TextView dueDate,
            TextView invoiceDate, TextView paymentTerm, LinearLayout productContainer, TextView reference,
            TextView supplierNotes, TextView termsAndCondition, TextView subTotal, TextView totalAmount,
            LinearLayout totalShowLayout) {
        // References are stored as given, with no null check.
        this.rootView = rootView;
        this.adjustment = adjustment;
        this.dueDate = dueDate;
        this.invoiceDate = invoiceDate;
        this.paymentTerm = paymentTerm;
        this.productContainer = productContainer;
        this.reference = reference;
        this.supplierNotes = supplierNotes;
        this.termsAndCondition = termsAndCondition;
        this.subTotal = subTotal;
        this.totalAmount = totalAmount;
        this.totalShowLayout = totalShowLayout;
    }
}
