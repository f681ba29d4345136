package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root ConstraintLayout of a layout.
 */
public final class EmptyRootBinding {
    public final ConstraintLayout root;
    
    /**
     * Stores root as given. A null argument is not rejected.
     */
    public EmptyRootBinding(ConstraintLayout root) {
        this.root = root;
    }
}
