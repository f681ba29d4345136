/*
 * Holds final references to a ConstraintLayout screen with a floating action button, a Toolbar, a
 * Spinner and a RecyclerView. Screen code can read the spinner's choice and fill the list through
 * these fields.
 */
package app.ui.binding;

import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds references to the views of a layout with a fab, toolbar, spinner and
 * RecyclerView.
 */
public final class FabSpinnerListBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;
    public final Spinner spinner;
    public final RecyclerView recyclerView;
    
    /**
     * The parameter order differs from the field order, since a CardView comes second. Callers
     * must follow this signature rather than the field list.
     */
    public FabSpinnerListBinding(ConstraintLayout root, FloatingActionButton fab, CardView cardView, Toolbar toolbar, Spinner spinner, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.toolbar = toolbar;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
    }
}
