/*
 * Feeds a fragment pager from a list supplied by the caller, so the pages follow that list's order
 * and size.
 */
package app.sales.invoice.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class InvoicePagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments;

    public InvoicePagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the index stays within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
