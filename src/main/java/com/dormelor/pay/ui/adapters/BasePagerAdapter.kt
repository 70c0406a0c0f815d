/*
 * Serves a fixed fragment list to a view pager, one page per position, with optional titles read
 * from a second list at the same index.
 */
package com.dormelor.pay.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.weldelin.dabang.core.ui.fragments.OldBaseFragment

import java.util.ArrayList

class BasePagerAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<OldBaseFragment>,
    private val titles: ArrayList<String>? = null
): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Without titles the base class's default is used; with titles, the list needs an entry for
     * every fragment position or indexing throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (titles) {
            null -> super.getPageTitle(position)
            else -> titles[position]
        }
    }

}
