/*
 * Collects the views of a ConstraintLayout form into final fields: an extended floating action
 * button, a toolbar, a spinner, two containers, two images, four labels and six text inputs. The
 * constructor is the only code, and it stores what it is given without any lookup. Whoever builds
 * the binding must therefore already have found each view in the same inflated tree.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FormFabBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Eighteen positional arguments with repeated types: six EditTexts, four TextViews, two
     * ImageViews and two LinearLayouts. The compiler checks only the type in each slot, so passing
     * linearLayout2 where linearLayout1 goes still compiles and swaps the two fields.
     */
    public FormFabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton extendedFab, @NonNull TextView textView1,
            @NonNull EditText editText1, @NonNull LinearLayout linearLayout1,
            @NonNull TextView textView2, @NonNull EditText editText2, @NonNull EditText editText3,
            @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
            @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull TextView textView3, @NonNull Spinner spinner, @NonNull Toolbar toolbar,
            @NonNull TextView textView4, @NonNull LinearLayout linearLayout2) {
        // References are copied as they are. The @NonNull marks are read by tooling and not
        // checked at runtime, so a null passed in reaches its field unchanged.
        this.rootView = rootView;
        this.extendedFab = extendedFab;
        this.textView1 = textView1;
        this.editText1 = editText1;
        this.linearLayout1 = linearLayout1;
        this.textView2 = textView2;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.textView4 = textView4;
        this.linearLayout2 = linearLayout2;
    }
}
