/*
 * Supplies a pager with a fixed list of fragments, one page per entry in the order given.
 */
package app.ui.report;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class SalesReportPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is kept by reference, so its size and order define the pages.
     */
    public ArrayList<Fragment> fragments;
    
    public SalesReportPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        // position must be within the list's size, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }
}
