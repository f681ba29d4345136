/*
 * Creates the sales order history page by inflating its layout and wrapping the FrameLayout root
 * in a WrappedFrameBinding, which is returned as the view.
 */
package app.ui.salesorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.binding.WrappedFrameBinding;

import com.symeren.inventorymanagement.R;

import java.util.Objects;

public class SalesOrderHistoryFragment extends Fragment {

    public WrappedFrameBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_frag_history_sales_order, null, false);
        // Throws NullPointerException with the message "rootView" if inflation returns null.
        Objects.requireNonNull(view, "rootView");
        FrameLayout layout;
        // The cast requires the layout's root to be a FrameLayout, otherwise it throws
        // ClassCastException.
        binding = new WrappedFrameBinding(layout = (FrameLayout) view);
        return layout;
    }
}
