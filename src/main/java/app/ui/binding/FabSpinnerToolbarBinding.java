/*
 * Keeps final references to a ConstraintLayout screen with a floating action button, a
 * RecyclerView, a Toolbar and a Spinner. Screen code reaches each view through these fields
 * without looking it up again.
 */
package app.ui.binding;

import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds references to the views of a layout with a fab, RecyclerView, toolbar
 * and spinner.
 */
public final class FabSpinnerToolbarBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final Spinner spinner;
    
    /**
     * The CardView comes second in the parameter list even though no field follows it. Callers
     * must match this signature exactly, because the views are bound by position.
     */
    public FabSpinnerToolbarBinding(ConstraintLayout root, FloatingActionButton fab, CardView cardView, RecyclerView recyclerView, Toolbar toolbar, Spinner spinner) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.spinner = spinner;
    }
}
