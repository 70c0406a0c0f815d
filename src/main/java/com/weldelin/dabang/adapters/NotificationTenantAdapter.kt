/*
 * Supplies the two pages of the tenant notification pager, with information at position 0 and
 * promos at position 1. A new fragment is built each time the pager asks for one.
 */
package com.weldelin.dabang.adapters

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weldelin.dabang.fragments.PromoNotificationFragment
import com.weldelin.dabang.fragments.TenantNotificationInformationFragment

class NotificationTenantAdapter(fm: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle) {

    companion object {

        @VisibleForTesting
        const val POS_NOTIFICATION_INFORMATION = 0

        @VisibleForTesting
        const val POS_NOTIFICATION_PROMO = 1
    }

    override fun getItemCount(): Int {
        // Must match the number of position constants, 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside the constants falls back to the information fragment.
        return when (position) {
            POS_NOTIFICATION_INFORMATION -> TenantNotificationInformationFragment()
            POS_NOTIFICATION_PROMO -> PromoNotificationFragment()
            else -> TenantNotificationInformationFragment()
        }
    }
}
