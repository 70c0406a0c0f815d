/*
 * Returns the same fragment it was built with on every call, as a no-argument producer of a
 * Fragment.
 */
package com.weldelin.dabang.ui.fragments

import androidx.fragment.app.Fragment

class OwnerDashboardFragmentRoomStatisticViewModelDelegate1(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
