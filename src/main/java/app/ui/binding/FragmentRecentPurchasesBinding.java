/*
 * Builds the view holder for a supplier's recent-purchases tab by inflating its layout and looking
 * up the add button and the invoice list by id, so callers reach those views through fields
 * instead of lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.symeren.inventorymanagement.R;

/**
 * Binds the recent-purchases tab of a supplier: its invoice list and the button that adds one.
 */
public final class FragmentRecentPurchasesBinding {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton extendedFab;
    public final RecyclerView recyclerView;

    public FragmentRecentPurchasesBinding(ConstraintLayout root, ExtendedFloatingActionButton extendedFab,
            RecyclerView recyclerView) {
        this.root = root;
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates fragment_recent_purchases and binds its views.
     */
    public static FragmentRecentPurchasesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the inflated tree stays detached, and the
        // caller attaches binding.root itself. The layout's root must be a ConstraintLayout or the
        // cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_recent_purchases, null, false);
        return new FragmentRecentPurchasesBinding((ConstraintLayout) view, view.findViewById(R.id.add_invoice),
                view.findViewById(R.id.rv_purchase_invoice_list));
    }
}
