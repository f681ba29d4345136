package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root ConstraintLayout of a layout.
 */
public final class RootOnlyBinding {
    public final ConstraintLayout root;
    
    /**
     * Stores root as given. A null argument is kept, not rejected.
     */
    public RootOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }
}
