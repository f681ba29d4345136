/*
 * Holds final references to a ConstraintLayout screen with a floating action button, a
 * RecyclerView and a Toolbar. Screen code can wire the list and the button through these fields.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds references to the views of a layout with a fab, RecyclerView and
 * toolbar.
 */
public final class FabListToolbarBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    
    /**
     * Each argument has a different type, so a misordered call fails to compile. Null is stored as
     * given.
     */
    public FabListToolbarBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
