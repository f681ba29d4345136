/*
 * Binds the views of the activity_add_invoice layout to final fields and can also build itself.
 * inflate inflates that layout with no parent, finds twenty-one views by id and passes them
 * straight to the constructor in parameter order. The result holds the inflated root and its
 * children. Inflation with a null parent leaves rootView unattached, so it must be set as content
 * or added to a parent before it shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symeren.inventorymanagement.R;

public final class SpinnerFormBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Twenty-two positional parameters, and inflate's findViewById arguments must stay in this
     * exact order. For example, the ninth slot, textView3, receives due_date, and the tenth,
     * editText3, receives invoice_number.
     */
    public SpinnerFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton extendedFab, @NonNull TextView textView1,
            @NonNull EditText editText1, @NonNull Spinner spinner1,
            @NonNull LinearLayout linearLayout1, @NonNull EditText editText2,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText3,
            @NonNull Spinner spinner2, @NonNull EditText editText4, @NonNull EditText editText5,
            @NonNull EditText editText6, @NonNull Spinner spinner3, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull TextView textView4, @NonNull Toolbar toolbar, @NonNull TextView textView5,
            @NonNull LinearLayout linearLayout2) {
        this.rootView = rootView;
        this.extendedFab = extendedFab;
        this.textView1 = textView1;
        this.editText1 = editText1;
        this.spinner1 = spinner1;
        this.linearLayout1 = linearLayout1;
        this.editText2 = editText2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.editText3 = editText3;
        this.spinner2 = spinner2;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.spinner3 = spinner3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.textView5 = textView5;
        this.linearLayout2 = linearLayout2;
    }

    /**
     * Inflates the add-invoice form and binds its views.
     */
    public static SpinnerFormBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes have no parent to generate
        // params from and are dropped, and attachToRoot false returns the view detached.
        View view = inflater.inflate(R.layout.activity_add_invoice, null, false);
        // The cast assumes the layout's root is a ConstraintLayout; if it is not, it throws
        // ClassCastException. Each findViewById takes its target type from the matching parameter,
        // so an id naming a view of another class also throws here. An id missing from the layout
        // yields null, which reaches the @NonNull field unchecked. Mapping examples: add_item
        // fills extendedFab, party_spinner fills spinner1, total_show_layout fills linearLayout2.
        return new SpinnerFormBinding((ConstraintLayout) view, view.findViewById(R.id.add_item),
                view.findViewById(R.id.add_new_party), view.findViewById(R.id.adjustment),
                view.findViewById(R.id.party_spinner), view.findViewById(R.id.product_container_layout),
                view.findViewById(R.id.notes), view.findViewById(R.id.invoice_date), view.findViewById(R.id.due_date),
                view.findViewById(R.id.invoice_number), view.findViewById(R.id.payment_term_spinner),
                view.findViewById(R.id.invoice_prefix), view.findViewById(R.id.reference),
                view.findViewById(R.id.terms_and_condition), view.findViewById(R.id.order_spinner),
                view.findViewById(R.id.set_due_date), view.findViewById(R.id.set_invoice_date),
                view.findViewById(R.id.set_prefix), view.findViewById(R.id.sub_total), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.total_amount), view.findViewById(R.id.total_show_layout));
    }
}
