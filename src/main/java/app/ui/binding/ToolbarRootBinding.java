package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with a toolbar.
 */
public final class ToolbarRootBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    
    /**
     * Both references are kept as given, with no null check.
     */
    public ToolbarRootBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
