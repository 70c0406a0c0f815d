/*
 * Supplies the three tenant booking tabs to a ViewPager2: history at position 0, draft at 1 and
 * recently viewed at 2.
 */
package com.weldelin.dabang.adapters

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment

class BookingPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Only positions 1 and 2 are matched; position 0 and any other value fall through to
        // HistoryFragment, so HISTORY needs no branch of its own.
        return when(position){
            DRAFT ->{
                DraftFragment()
            }
            LAST_SEEN -> {
                ViewedFragment()
            }
            else -> {
                HistoryFragment()
            }

        }
    }

    /**
     * Fixed at three to match the position constants.
     */
    override fun getItemCount(): Int = 3

    companion object {
        @VisibleForTesting
        const val HISTORY: Int = 0
        @VisibleForTesting
        const val DRAFT: Int = 1
        @VisibleForTesting
        const val LAST_SEEN: Int = 2
    }
}
