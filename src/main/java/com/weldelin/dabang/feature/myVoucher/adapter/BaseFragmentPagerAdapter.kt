/*
 * Supplies the two pages of a ViewPager2. Page 0 shows MyVoucherFragment and page 1 shows
 * MyVoucherPartnerFragment. Each fragment is created fresh on request, and FragmentStateAdapter
 * keeps its state through the given fragment manager and lifecycle.
 */
package com.weldelin.dabang.feature.myVoucher.adapter

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherPartnerFragment

class BaseFragmentPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    companion object {
        @VisibleForTesting
        const val POS_MY_VOUCHER = 0

        @VisibleForTesting
        const val POS_PARTNER_VOUCHER = 1
    }

    override fun getItemCount(): Int {
        // This count is fixed to match the two positions in the companion, so adding a page needs
        // a new constant, a new branch below and a higher count.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to MyVoucherFragment instead of failing.
        return when (position) {
            POS_MY_VOUCHER -> {
                MyVoucherFragment()
            }

            POS_PARTNER_VOUCHER -> {
                MyVoucherPartnerFragment()
            }

            else -> MyVoucherFragment()
        }
    }
}
