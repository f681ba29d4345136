/*
 * Exposes the views of a ConstraintLayout form through final fields: a toolbar, an image, three
 * switches, three LinearLayout containers and thirteen EditText inputs. Nothing is computed. The
 * constructor copies each argument into its field once, so the binding reflects exactly the views
 * it was built with for its whole lifetime.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsFormBinding {
    /**
     * Typed as the concrete ConstraintLayout, so callers can use it as a content view or apply
     * constraint changes without a cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final Switch switch1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final Switch switch2;

    @NonNull
    public final ImageView imageView;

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
    public final EditText editText7;

    @NonNull
    public final EditText editText8;

    @NonNull
    public final EditText editText9;

    @NonNull
    public final EditText editText10;

    @NonNull
    public final EditText editText11;

    @NonNull
    public final EditText editText12;

    @NonNull
    public final Switch switch3;

    @NonNull
    public final EditText editText13;

    /**
     * Twenty-two positional parameters. editText1 comes before switch1, and editText2 through
     * editText12 follow the image, so a slip among those same-typed inputs compiles and silently
     * rebinds them.
     */
    public SettingsFormBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull EditText editText1, @NonNull Switch switch1,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull Switch switch2,
            @NonNull ImageView imageView, @NonNull EditText editText2, @NonNull EditText editText3,
            @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
            @NonNull EditText editText7, @NonNull EditText editText8, @NonNull EditText editText9,
            @NonNull EditText editText10, @NonNull EditText editText11,
            @NonNull EditText editText12, @NonNull Switch switch3, @NonNull EditText editText13) {
        // Assignments follow the field declaration order. Adding a view therefore means adding a
        // field, a parameter and an assignment together.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editText1 = editText1;
        this.switch1 = switch1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.switch2 = switch2;
        this.imageView = imageView;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.switch3 = switch3;
        this.editText13 = editText13;
    }
}
