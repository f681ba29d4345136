package app.ui.binding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.symeren.inventorymanagement.R;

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

    /**
     * Inflates the supplier's activity tab, whose root is all it has.
     */
    public static RootOnlyBinding inflate(LayoutInflater inflater) {
        return new RootOnlyBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_supplier_activity, null, false));
    }
}
