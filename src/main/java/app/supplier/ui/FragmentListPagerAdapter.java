package app.supplier.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;

/**
 * Serves pages from a caller-owned list that is stored, not copied, so changes to it change the
 * pages.
 */
public class FragmentListPagerAdapter extends q {
	public ArrayList<Fragment> fragments;

	public FragmentListPagerAdapter(j fm, Context context, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments=fragments;
	}

	@Override
	public int c() {
		return fragments.size();
	}

	@Override
	public Fragment e(int position) {
		return fragments.get(position);
	}
}
