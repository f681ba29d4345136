/*
 * Keeps a ConstraintLayout root and its floating action button, RecyclerView and toolbar in final
 * fields, each assigned once in the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerToolbarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order is fab, recyclerView, toolbar. The types are distinct, so the compiler
     * enforces that order, and the views stay reachable while the binding is held.
     */
    public FabRecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
