package app.customer.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;

public class CustomerPagerAdapter extends q {
    public ArrayList<Fragment> fragments;

    /**
     * Keeps the given list itself, so getItem and getCount always follow its current contents and
     * order.
     */
    public CustomerPagerAdapter(j fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
