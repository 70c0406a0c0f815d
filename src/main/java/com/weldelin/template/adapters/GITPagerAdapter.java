/*
 * Hands a fixed array of fragments to a FragmentPagerAdapter by index; onDestroy drops the array,
 * after which the adapter reports no pages.
 */
package com.weldelin.template.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldelin.template.fragments.GITFragment;

public class GITPagerAdapter extends FragmentPagerAdapter {
    public GITFragment[] fragments;

    public GITPagerAdapter(FragmentManager fm, GITFragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public GITFragment getItem(int i) {
        return fragments[i];
    }

    @Override
    public int getCount() {
        // A null array, as onDestroy leaves it, counts as zero pages, so the pager requests no
        // items.
        return fragments == null ? 0 : fragments.length;
    }

    public void onDestroy(){
        fragments = null;
    }


}
