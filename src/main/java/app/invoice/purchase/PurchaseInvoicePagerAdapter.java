/*
 * Feeds a view pager from a caller-given list of fragments, one page per entry in list order. As a
 * FragmentStatePagerAdapter it may destroy pages that leave the screen, keeping only their saved
 * state.
 */
package app.invoice.purchase;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class PurchaseInvoicePagerAdapter extends FragmentStatePagerAdapter
{
    public ArrayList<Fragment> fragments;

    public PurchaseInvoicePagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragmentArrayList)
    {
        super(fm);
        // Kept by reference, not copied.
        fragments = fragmentArrayList;
    }

    @Override
    public Fragment getItem(int position)
    {
        // position must lie between 0 and getCount() - 1. Otherwise get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
      return fragments.size();
    }
}
