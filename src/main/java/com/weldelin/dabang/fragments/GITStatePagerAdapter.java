package com.weldelin.dabang.fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.weldelin.template.fragments.GITFragment;

import java.util.Arrays;

/**
 * Pager over a fixed array of fragments. Despite its name, it extends FragmentPagerAdapter.
 */
public class GITStatePagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public GITFragment[] fragments;
    
    public GITStatePagerAdapter(FragmentManager fragmentManager, GITFragment[] fragments) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        fragmentManager.executePendingTransactions();
    }

    /**
     * Removes every fragment with a state-loss-tolerant commit and runs them right away. It then
     * leaves the adapter with zero pages, so setFragments must be called before it is used again.
     */
    public void clearAll() {
        for (int i = 0; i < fragments.length; i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().remove(fragments[i]);
            transaction.commitAllowingStateLoss();
            fragments[i] = null;
        }
        fragmentManager.executePendingTransactions();
        // fragments becomes null first, so the pager that is told of the change counts no page.
        fragments = null;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        // A null array counts as empty, which keeps the pager safe after clearAll or onDestroy.
        return fragments == null ? 0 : fragments.length;
    }

    @Override public int getItemPosition(Object object) {
        // A page that the array no longer holds (after clearAll or setFragments) leaves the pager
        // when it is told of the change, so the new array's pages are made in its place.
        return fragments != null && Arrays.asList(fragments).contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override public GITFragment getItem(int position) {
        return fragments[position];
    }

    public void onDestroy() {
        fragments = null;
    }

    public void setFragments(GITFragment[] fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
