/*
 * Serves the given list of fragments as pager pages. The page count is the list size, and each
 * position returns the fragment stored at that index, so an out-of-range position throws
 * IndexOutOfBoundsException.
 */
package app.ui.product;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ProductTabsAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;

    public ProductTabsAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
