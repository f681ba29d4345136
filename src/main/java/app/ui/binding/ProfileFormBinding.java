/*
 * Exposes a ConstraintLayout form through final fields: a toolbar, two labels, a spinner and
 * eleven text inputs. The constructor does no work beyond storing each view it receives, once. The
 * binding therefore depends entirely on its caller to supply views from one inflated tree in the
 * right positions.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileFormBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final EditText editText7;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final EditText editText8;

    @NonNull
    public final EditText editText9;

    @NonNull
    public final EditText editText10;

    @NonNull
    public final EditText editText11;

    /**
     * Eighteen positional parameters, eleven of them EditText. editText7 comes just before the
     * extra TextView and the spinner, and editText8 comes before the RecyclerView, with editText9
     * to editText11 after it. Swapping two EditTexts compiles and crosses their fields.
     */
    public ProfileFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
            @NonNull Toolbar toolbar, @NonNull EditText editText1, @NonNull EditText editText2,
            @NonNull TextView textView2, @NonNull EditText editText3, @NonNull EditText editText4,
            @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7,
            @NonNull TextView textView, @NonNull Spinner spinner, @NonNull EditText editText8,
            @NonNull RecyclerView recyclerView, @NonNull EditText editText9,
            @NonNull EditText editText10, @NonNull EditText editText11) {
        // Fields are assigned in declaration order, and each one exactly once, which keeps them
        // all final.
        this.rootView = rootView;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textView2 = textView2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.spinner = spinner;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
    }
}
