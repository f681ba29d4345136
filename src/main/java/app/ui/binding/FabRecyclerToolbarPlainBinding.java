/*
 * Holds a ConstraintLayout root, a floating action button, a RecyclerView and a toolbar in final
 * fields that the constructor sets once and nothing reassigns.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerToolbarPlainBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only references are stored, with no lookup or null check. Because every parameter has its
     * own type, a call with arguments out of order does not compile.
     */
    public FabRecyclerToolbarPlainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
