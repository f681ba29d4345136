/*
 * Gives a ViewPager a fixed list of fragments by position: getCount returns the list size and
 * getItem the fragment at that index.
 */
package app.ui.purchase.report;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class PurchaseReportPagerAdapter extends FragmentStatePagerAdapter
{

    public ArrayList<Fragment> fragments;

    public PurchaseReportPagerAdapter(FragmentManager fm, Context c, ArrayList<Fragment> list)
    {
        super(fm);
        // The caller's list is kept, not copied, so later changes to it show through getCount and
        // getItem.
        fragments = list;
    }
    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

}
