/*
 * Stores a ConstraintLayout root and five of its child views in final fields that only the
 * constructor writes, so one instance stays tied to the views it was given.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListPlainBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button button2;

    /**
     * Both Button parameters have the same type, so the compiler cannot catch them being swapped;
     * the order shown is the only thing deciding which view becomes button1.
     */
    public ButtonListPlainBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
            @NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView,
            @NonNull Button button2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.button2 = button2;
    }
}
