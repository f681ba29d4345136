/*
 * Keeps a ConstraintLayout root, a toolbar and a TextView in final fields that only the
 * constructor sets.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarTitleBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    /**
     * All three types differ, so the compiler enforces argument order.
     */
    public ToolbarTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
