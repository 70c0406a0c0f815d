/*
 * Serves a fixed list of fragments to a view pager, with page titles that are optional.
 */
package com.dormelor.pay.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentPagerAdapter(fm: FragmentManager,
                               private val fragments: ArrayList<Fragment>,
                               val titles: ArrayList<String>? = null): FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * With no titles, uses the superclass default; otherwise titles needs an entry for every
     * fragment index, or this throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (titles == null) {
            return super.getPageTitle(position)
        } else {
            return titles[position]
        }
    }
}
