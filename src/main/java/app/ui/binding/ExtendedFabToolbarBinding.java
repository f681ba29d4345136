package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds references to the views of a layout with an extended fab and a
 * toolbar.
 */
public final class ExtendedFabToolbarBinding {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton extendedFab;
    public final Toolbar toolbar;
    
    /**
     * The recyclerView argument is accepted but not stored, so this object has no RecyclerView
     * field even though it takes one.
     */
    public ExtendedFabToolbarBinding(ConstraintLayout root, ExtendedFloatingActionButton extendedFab, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.extendedFab = extendedFab;
        this.toolbar = toolbar;
    }
}
