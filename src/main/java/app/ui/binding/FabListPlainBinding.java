/*
 * Keeps a ConstraintLayout root, an extended floating action button and a RecyclerView in final
 * fields, each assigned once by the constructor and never replaced.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabListPlainBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final RecyclerView recyclerView;

    public FabListPlainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton extendedFab, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
    }
}
