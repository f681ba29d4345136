package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root of a layout and the binding of its included toolbar layout.
 */
public final class NestedToolbarBinding {
    public final ConstraintLayout root;
    public final ToolbarOnlyBinding toolbarHolder;
    
    /**
     * The layout argument becomes toolbarHolder, so the toolbar itself is reached as
     * toolbarHolder.toolbar.
     */
    public NestedToolbarBinding(ConstraintLayout root, ToolbarOnlyBinding layout) {
        this.root = root;
        this.toolbarHolder = layout;
    }
}
