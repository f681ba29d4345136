/*
 * Holds a ConstraintLayout form's views in final fields that only the constructor sets: five
 * EditText inputs, a label, a spinner, an image and a toolbar.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditSpinnerImageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Three EditTexts come before the label and spinner and two come after, and the image and
     * toolbar close the list. Same-typed arguments are interchangeable to the compiler, so this
     * order alone decides which input lands in which field.
     */
    public EditSpinnerImageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText1,
            @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView textView,
            @NonNull Spinner spinner, @NonNull EditText editText4, @NonNull EditText editText5,
            @NonNull ImageView imageView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.textView = textView;
        this.spinner = spinner;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
