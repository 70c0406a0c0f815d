/*
 * Serves a fixed list of fragments to a pager by position, with optional tab titles.
 */
package com.weldelin.dabang.feature.mamipoin.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>, private val titles: ArrayList<String>? = null) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are read by the same position as fragments, so a titles list shorter than the
        // fragment list throws. A null list falls back to the superclass title.
        return titles?.get(position) ?: super.getPageTitle(position)
    }
}
