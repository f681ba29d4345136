/*
 * Serves a caller-supplied list of fragments to a pager; the page count is the list size, and each
 * position maps to its index.
 */
package app.supplier.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class SupplierPagerAdapter extends FragmentStatePagerAdapter {
	public ArrayList<Fragment> fragments;

	public SupplierPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments=fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the instance held in the list rather than creating one; the position must lie
		// within the list.
		return fragments.get(position);
	}
}
