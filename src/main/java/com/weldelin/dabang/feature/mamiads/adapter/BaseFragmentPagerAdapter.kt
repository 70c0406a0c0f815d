/*
 * Backs a ViewPager2 with a fragment list given at construction, and both the page count and each
 * page are read from that same list.
 */
package com.weldelin.dabang.feature.mamiads.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        val fragments: ArrayList<Fragment>?
        ) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // A null list or an out-of-range position yields a new empty Fragment instead of throwing.
        return fragments?.getOrNull(position) ?: Fragment()
    }

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }


}
