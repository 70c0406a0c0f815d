/*
 * ViewPager2 adapter over a fixed list of fragments; each position returns the same prebuilt
 * instance, and valid positions are 0 to size-1.
 */
package com.weldelin.dabang.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPager2Adapter(
    fa: FragmentActivity,
    val fragment: List<Fragment>
) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        return fragment[position]
    }

    override fun getItemCount(): Int {
        return fragment.size
    }
}
