/*
 * Bundles a ConstraintLayout root, its extended floating action button and its RecyclerView into
 * final fields, which only the constructor writes.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabRecyclerListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nothing is looked up or validated here; each argument goes straight into its field, and the
     * differing types keep the call order checked by the compiler.
     */
    public FabRecyclerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton extendedFab, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
    }
}
