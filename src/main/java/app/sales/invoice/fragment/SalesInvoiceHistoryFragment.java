/*
 * Supplies the history tab with a fixed layout and no logic; the view is inflated against the
 * container without attaching it, since the framework attaches it.
 */
package app.sales.invoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;

public class SalesInvoiceHistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frag_history_sales_invoice, container, false);
    }
}
