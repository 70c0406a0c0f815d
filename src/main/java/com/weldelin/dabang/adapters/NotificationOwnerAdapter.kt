/*
 * Supplies the three pages of the owner notification pager: information updates, bills and promos.
 * Positions map to fragments through the companion constants, and a new fragment is built each
 * time the pager asks for one.
 */
package com.weldelin.dabang.adapters

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weldelin.dabang.fragments.PromoNotificationFragment
import com.weldelin.dabang.fragments.UpdateNotificationFragment
import com.dormelor.pay.ui.fragments.NotificationListMamipayFragment

class NotificationOwnerAdapter(fm: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle) {

    companion object {

        @VisibleForTesting
        const val POS_NOTIFICATION_INFORMATION = 0

        @VisibleForTesting
        const val POS_NOTIFICATION_BILL = 1

        @VisibleForTesting
        const val POS_NOTIFICATION_PROMO = 2
    }

    override fun getItemCount(): Int {
        // Must equal the number of position constants (0 to 2); a change to one needs a change to
        // the other.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside the constants falls back to the information fragment.
        return when (position) {
            POS_NOTIFICATION_INFORMATION -> UpdateNotificationFragment()
            POS_NOTIFICATION_BILL -> NotificationListMamipayFragment()
            POS_NOTIFICATION_PROMO -> PromoNotificationFragment()
            else -> UpdateNotificationFragment()
        }
    }
}
