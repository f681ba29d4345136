/*
 * Holds a ConstraintLayout root, three extended floating action buttons and a RecyclerView in
 * final fields. The constructor fills them once from views the caller supplies.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class TripleFabBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab1;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab2;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab3;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three button parameters share one type, so their order is the only thing that decides
     * which becomes extendedFab1, extendedFab2 or extendedFab3; a misordered call compiles.
     */
    public TripleFabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton extendedFab1,
            @NonNull ExtendedFloatingActionButton extendedFab2,
            @NonNull ExtendedFloatingActionButton extendedFab3,
            @NonNull LinearLayout layout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.extendedFab1 = extendedFab1;
        this.extendedFab2 = extendedFab2;
        this.extendedFab3 = extendedFab3;
        this.recyclerView = recyclerView;
    }
}
