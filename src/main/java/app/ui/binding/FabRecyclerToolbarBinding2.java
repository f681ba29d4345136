/*
 * Keeps final references to a ConstraintLayout screen with a floating action button, a
 * RecyclerView and a Toolbar. The fields are set once here and then read by screen code.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds references to the views of a layout with a fab, RecyclerView and toolbar.
 */
public final class FabRecyclerToolbarBinding2 {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    
    /**
     * Arguments are stored in the order given. Their types all differ, so a swap is caught when
     * compiling, but a null is kept unchecked.
     */
    public FabRecyclerToolbarBinding2(ConstraintLayout root, FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
