/*
 * Adapts a caller-given list of fragments to a view pager, one page per entry in list order; as a
 * FragmentStatePagerAdapter it may destroy pages that scroll away, keeping only their saved state.
 */
package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm,
                                    Context context,
                                    ArrayList<Fragment> fragmentArrayList) {
        super(fm);
        // Later changes to the caller's list show up in what getItem and getCount return.
        fragments = fragmentArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // No range check here: a position outside the list throws from ArrayList.get.
        Fragment fragment = fragments.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
}
