package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends q {

    /**
     * The list is shared with whoever built the adapter, not copied.
     */
    public ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(j fm,
                                    Context context,
                                    ArrayList<Fragment> fragmentArrayList) {
        super(fm);
        // Later changes to the caller's list show up in what e and c return.
        fragments = fragmentArrayList;
    }

    @Override
    public Fragment e(int position) {
        Fragment fragment = fragments.get(position);
        return fragment;
    }

    @Override
    public int c() {
      return fragments.size();
    }
}
