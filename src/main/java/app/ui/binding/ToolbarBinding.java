/*
 * Pairs a ConstraintLayout root with its Toolbar in two final fields, both set once by the
 * constructor and never reassigned.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }
}
