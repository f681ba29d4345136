/*
 * Groups a ConstraintLayout screen's floating action button, toolbar, RecyclerView and a
 * LinearLayout container into final fields, so callers reach them without repeated lookups.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * All five parameter types differ, so the compiler rejects a misordered call. The constructor
     * only stores references; it performs no view lookup and no null check.
     */
    public FabListBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
            @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fab = fab;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
