package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to the views of a layout with a RecyclerView and a Toolbar.
 */
public final class RecyclerToolbarBinding2 {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    
    /**
     * Stores the three references as given. None is checked for null, and the final fields never
     * change.
     */
    public RecyclerToolbarBinding2(ConstraintLayout root, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
