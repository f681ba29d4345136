package app.ui.binding;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the Toolbar of a layout.
 */
public final class ToolbarOnlyBinding {
    public final Toolbar toolbar;
    
    /**
     * There is no root field here. NestedToolbarBinding reaches this toolbar through its
     * toolbarHolder field.
     */
    public ToolbarOnlyBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
