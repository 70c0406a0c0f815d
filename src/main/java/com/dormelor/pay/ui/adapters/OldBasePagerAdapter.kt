/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment, with optional tab titles
 * taken from a parallel list at the same index.
 */
package com.dormelor.pay.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weldelin.dabang.core.ui.fragments.OldBaseFragment

class OldBasePagerAdapter(
        fm: FragmentManager,
        private val fragments : ArrayList<OldBaseFragment>,
        private val titles : ArrayList<String>? = null) : FragmentPagerAdapter(fm){

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles needs an entry for every fragment position; with no list, the base class's
        // default title is used.
        if (titles != null) {
            return titles[position]
        } else {
            return super.getPageTitle(position)
        }
    }
}
