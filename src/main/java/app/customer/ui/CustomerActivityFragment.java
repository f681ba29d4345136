/*
 * Inflates the customer activity layout and exposes its root view through an EmptyRootBinding
 * stored in binding.
 */
package app.customer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.EmptyRootBinding;

import com.symeren.inventorymanagement.R;

import java.util.Objects;

public class CustomerActivityFragment extends Fragment {
    public EmptyRootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_customer_activity, null, false);
        Objects.requireNonNull(view, "rootView");
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new EmptyRootBinding(root);
        return root;
    }
}
