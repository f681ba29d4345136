/*
 * Shows a view that is only the root of RootOnlyBinding; it binds no data and sets no listeners.
 */
package app.supplier.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.RootOnlyBinding;

public class SupplierActivityFragment extends Fragment {
	public RootOnlyBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding=RootOnlyBinding.inflate(getLayoutInflater());

		return binding.root;
	}
}
