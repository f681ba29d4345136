package app.ui.purchase.report;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;

/**
 * Serves the given fragment list as report pages in list order. The list is held, not copied, so
 * the page count follows its size.
 */
public class ReportPagerAdapter extends q
{

    public ArrayList<Fragment> fragments;

    public ReportPagerAdapter(j fm, Context c, ArrayList<Fragment> list)
    {
        super(fm);
        fragments = list;
    }
    @Override
    public int c()
    {
        return fragments.size();
    }

    @Override
    public Fragment e(int position)
    {
        return fragments.get(position);
    }

}
