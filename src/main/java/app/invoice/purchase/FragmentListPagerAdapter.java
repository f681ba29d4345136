package app.invoice.purchase;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends q
{
    public ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(j fm, Context context, ArrayList<Fragment> fragmentArrayList)
    {
        super(fm);
        // The caller's list is kept as given, so later additions or removals change the pages
        // reported.
        fragments = fragmentArrayList;
    }

    @Override
    public Fragment e(int position)
    {
        // position must lie between 0 and c() - 1. Otherwise get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int c()
    {
      return fragments.size();
    }
}
