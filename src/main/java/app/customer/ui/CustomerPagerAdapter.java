/*
 * Serves a list of fragments supplied by the caller to a pager, one page per element in list
 * order.
 */
package app.customer.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CustomerPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;

    public CustomerPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the list; the same fragment instance stored there is handed out
        // each time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
