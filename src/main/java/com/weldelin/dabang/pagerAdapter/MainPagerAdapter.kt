/*
 * Tab pager adapter over a fixed fragment list with optional titles; titles are used only when
 * their count matches the fragment count, otherwise the default title is returned.
 */
package com.weldelin.dabang.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(
    fm: FragmentManager,
    var fragments: List<Fragment>,
    var titles: List<String>? = null
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null or wrong-sized titles list falls back to the superclass title, which avoids an
        // index mismatch between titles and pages.
        return if (titles == null) {
            super.getPageTitle(position)
        } else if (titles!!.size != fragments.size) {
            super.getPageTitle(position)
        } else {
            titles?.get(position)
        }
    }
}
