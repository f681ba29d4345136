/*
 * Keeps a ConstraintLayout form's toolbar, spinner, image, label and five EditText inputs in final
 * fields. The constructor sets each one once from views the caller has already located.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditSpinnerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Order is positional: editText1 and editText2 come before the label and spinner, editText3
     * and editText4 follow them, and editText5 sits after the image. A caller that mixes up two
     * EditTexts binds the wrong input without any error.
     */
    public EditSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText1,
            @NonNull EditText editText2, @NonNull TextView textView, @NonNull Spinner spinner,
            @NonNull EditText editText3, @NonNull EditText editText4, @NonNull ImageView imageView,
            @NonNull EditText editText5, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textView = textView;
        this.spinner = spinner;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.imageView = imageView;
        this.editText5 = editText5;
        this.toolbar = toolbar;
    }
}
