/*
 * Serves a list of fragments to a ViewPager, one page per fragment in list order, with optional
 * titles.
 */
package com.weldelin.dabang.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePagerAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<Fragment> = arrayListOf<Fragment>(),
    private val titles: ArrayList<String>? = null
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles share the fragment index; with no title list the superclass title is returned.
        return titles?.get(position) ?: super.getPageTitle(position)
    }
}
