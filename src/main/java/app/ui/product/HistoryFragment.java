/*
 * Inflates the history layout with no parent, requires a non-null root, casts it to FrameLayout
 * and wraps it in a SingleFrameBinding held in binding, then returns that root as the fragment's
 * view. A root of any other type throws ClassCastException.
 */
package app.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.binding.SingleFrameBinding;

import com.symeren.inventorymanagement.R;

import java.util.Objects;

public class HistoryFragment extends Fragment {
    public SingleFrameBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_frag_history_row_product, null, false);
        Objects.requireNonNull(rootView, "rootView");
        final FrameLayout
            frameLayout = (FrameLayout) rootView;
        binding = new SingleFrameBinding(
            frameLayout
        );
        return frameLayout;
    }
}
