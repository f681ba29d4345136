package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with a toolbar.
 */
public final class ConstraintToolbarBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    
    /**
     * Both references are stored as given. Null is not rejected, and the final fields never change
     * afterwards.
     */
    public ConstraintToolbarBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
