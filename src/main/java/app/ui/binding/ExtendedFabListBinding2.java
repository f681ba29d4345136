package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds references to the views of a layout with an extended fab and a
 * RecyclerView.
 */
public final class ExtendedFabListBinding2 {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton extendedFab;
    public final RecyclerView recyclerView;
    
    /**
     * Stores the three references as given. None is checked for null, and none can be reassigned
     * after construction.
     */
    public ExtendedFabListBinding2(ConstraintLayout root, ExtendedFloatingActionButton extendedFab, RecyclerView recyclerView) {
        this.root = root;
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
    }
}
