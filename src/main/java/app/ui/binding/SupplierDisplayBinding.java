/*
 * Inflates a supplier details layout and binds its root and fifteen child views into public final
 * fields: nine text views, four image views for the contact actions and two LinearLayouts. inflate
 * is the usual entry point, and the constructor takes the same views in the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;

/**
 * Binds the details tab of a supplier: its numbers, mail and addresses,
         the four contact buttons and the more-information section.
 */
public final class SupplierDisplayBinding {
    public final ConstraintLayout root;
    public final TextView billingAddress;
    public final LinearLayout buttonToHideAndShow;
    public final TextView companyName;
    public final TextView gstNumber;
    public final LinearLayout moreInformationHideShow;
    public final TextView paymentTerm;
    public final ImageView sendCall;
    public final ImageView sendMail;
    public final ImageView sendMassage;
    public final ImageView sendWhatsApp;
    public final TextView shippingAddress;
    public final TextView supplierMail;
    public final TextView supplierMobile;
    public final TextView supplierName;
    public final TextView supplierNumber;

    /**
     * Parameters follow the alphabetical order of the field names; nine are TextViews and four
     * ImageViews, so a swapped pair of the same type compiles and binds the wrong view.
     */
    public SupplierDisplayBinding(ConstraintLayout root, TextView billingAddress,
            LinearLayout buttonToHideAndShow, TextView companyName, TextView gstNumber,
            LinearLayout moreInformationHideShow, TextView paymentTerm, ImageView sendCall, ImageView sendMail,
            ImageView sendMassage, ImageView sendWhatsApp, TextView shippingAddress, TextView supplierMail,
            TextView supplierMobile, TextView supplierName, TextView supplierNumber) {
        this.root = root;
        this.billingAddress = billingAddress;
        this.buttonToHideAndShow = buttonToHideAndShow;
        this.companyName = companyName;
        this.gstNumber = gstNumber;
        this.moreInformationHideShow = moreInformationHideShow;
        this.paymentTerm = paymentTerm;
        this.sendCall = sendCall;
        this.sendMail = sendMail;
        this.sendMassage = sendMassage;
        this.sendWhatsApp = sendWhatsApp;
        this.shippingAddress = shippingAddress;
        this.supplierMail = supplierMail;
        this.supplierMobile = supplierMobile;
        this.supplierName = supplierName;
        this.supplierNumber = supplierNumber;
    }

    /**
     * Inflates fragment_display_frag_supplier and binds its views.
     */
    public static SupplierDisplayBinding inflate(LayoutInflater inflater) {
        // The tree is left detached (null parent, attachToRoot false) for the caller to attach;
        // its root must be a ConstraintLayout or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_display_frag_supplier, null, false);
        // Each findViewById call sits at the argument position of its field, with ids in the same
        // order as the parameters; its return type is inferred from that parameter, so a view of
        // another type under an id throws ClassCastException, while an id absent from the layout
        // passes null into the field.
        return new SupplierDisplayBinding((ConstraintLayout) view, view.findViewById(R.id.billing_address),
                view.findViewById(R.id.button_to_hide_and_show), view.findViewById(R.id.company_name),
                view.findViewById(R.id.gst_number), view.findViewById(R.id.more_information_hide_show),
                view.findViewById(R.id.payment_term), view.findViewById(R.id.send_call),
                view.findViewById(R.id.send_mail), view.findViewById(R.id.send_massage),
                view.findViewById(R.id.send_whats_app), view.findViewById(R.id.shipping_address),
                view.findViewById(R.id.supplier_mail), view.findViewById(R.id.supplier_mobile),
                view.findViewById(R.id.supplier_name), view.findViewById(R.id.supplier_number));
    }
}
