/*
 * Holds the views of one customer details screen as final public fields, set once by the
 * constructor from views the caller has already found. Nothing here inflates, finds, fills or
 * changes a view, so text and visibility are set by whoever uses the binding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the details tab of a customer: its numbers, mail and addresses,
         the four contact buttons and the more-information section.
 */
public final class CustomerDetailsBinding {
    /**
     * The top-level layout of the bound screen.
     */
    public final ConstraintLayout rootView;
    public final TextView billingAddress;
    public final LinearLayout buttonToHideAndShow;
    /**
     * The two card fields differ only by name and by their order in the constructor.
     */
    public final CardView cardView;
    public final CardView cardView2;
    public final TextView companyName;
    public final TextView customerMail;
    public final TextView customerMobile;
    public final TextView customerName;
    public final TextView customerNumber;
    public final TextView gstNumber;
    public final LinearLayout moreInformationHideShow;
    public final TextView paymentTerm;
    /**
     * No click handler is set here, so callers must attach one to each of these four images.
     */
    public final ImageView sendCall;
    public final ImageView sendMail;
    public final ImageView sendMassage;
    public final ImageView sendWhatsApp;
    public final TextView shippingAddress;

    /**
     * The eighteen parameters follow the field order. Nine are TextViews of the same type, so
     * passing two of them in swapped order still compiles and fills the wrong fields.
     */
    public CustomerDetailsBinding(ConstraintLayout rootView, TextView billingAddress,
            LinearLayout buttonToHideAndShow, CardView cardView, CardView cardView2, TextView companyName,
            TextView customerMail, TextView customerMobile, TextView customerName, TextView customerNumber,
            TextView gstNumber, LinearLayout moreInformationHideShow, TextView paymentTerm, ImageView sendCall,
            ImageView sendMail, ImageView sendMassage, ImageView sendWhatsApp, TextView shippingAddress) {
        // Each argument is stored as it is, with no null check, so a null view stays null in its
        // field.
        this.rootView = rootView;
        this.billingAddress = billingAddress;
        this.buttonToHideAndShow = buttonToHideAndShow;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.companyName = companyName;
        this.customerMail = customerMail;
        this.customerMobile = customerMobile;
        this.customerName = customerName;
        this.customerNumber = customerNumber;
        this.gstNumber = gstNumber;
        this.moreInformationHideShow = moreInformationHideShow;
        this.paymentTerm = paymentTerm;
        this.sendCall = sendCall;
        this.sendMail = sendMail;
        this.sendMassage = sendMassage;
        this.sendWhatsApp = sendWhatsApp;
        this.shippingAddress = shippingAddress;
    }
}
