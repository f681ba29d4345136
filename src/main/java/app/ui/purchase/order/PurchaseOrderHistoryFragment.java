/*
 * Inflates the purchase order history layout and wraps its root in a FrameBinding; nothing else is
 * loaded or bound.
 */
package app.ui.purchase.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.binding.FrameBinding;

import com.symeren.inventorymanagement.R;

import java.util.Objects;

public class PurchaseOrderHistoryFragment extends Fragment
{

    public FrameBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_frag_history_purchase_order, null, false);
        Objects.requireNonNull(layoutView, "rootView");
        // The cast requires the layout's root to be a FrameLayout; requireNonNull fails first,
        // with the message rootView, if inflation gave null.
        FrameLayout root = (FrameLayout) layoutView;
        binding = new FrameBinding(root);
        return root;
    }
}
