/*
 * Holds a ConstraintLayout root together with an extended floating action button and a
 * RecyclerView. The constructor fixes all three references in final fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabRecyclerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the given references unchanged. Distinct parameter types mean a swapped argument is a
     * compile error rather than a silent mis-binding.
     */
    public FabRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton extendedFab, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
    }
}
