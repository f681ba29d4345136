/*
 * Supplies the purchase invoice history page as the inflated layout alone, holding no state and
 * reading no data. The view is inflated with attachToRoot false because the fragment manager adds
 * it to the container.
 */
package app.invoice.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.symeren.inventorymanagement.R;

public class PurchaseInvoiceHistoryFragment extends Fragment
{
    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_frag_history_purchase_invoice, container, false);
    }
}
