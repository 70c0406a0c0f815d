/*
 * Serves pager pages from a list the caller supplies and keeps by reference, so the page count and
 * each page's fragment are read from that list on every call.
 */
package com.weldelin.template.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldelin.template.fragments.GITFragment;

import java.util.List;

public class DynamicPagerAdapter extends FragmentPagerAdapter {

    public final List fragments;

    public DynamicPagerAdapter(FragmentManager fm, List<GITFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() { return this.fragments.size(); }

    @Override
    public GITFragment getItem(int position) { return (GITFragment) this.fragments.get(position); }
}
