package app.ui.report;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;

/**
 * Pages are exactly the given fragments, in list order. The list is kept by reference, not copied.
 */
public class ProductWisePagerAdapter extends q {
    public ArrayList<Fragment> fragments;
    
    public ProductWisePagerAdapter(j fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }
}
