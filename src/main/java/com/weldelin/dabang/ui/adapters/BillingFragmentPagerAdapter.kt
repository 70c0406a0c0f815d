/*
 * Supplies a two-page ViewPager2 with billing tabs, and gives both pages the same BillingRequest
 * passed in when the adapter is built.
 */
package com.weldelin.dabang.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment

class BillingFragmentPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val billingRequest: BillingRequest
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            // Only position 0 yields the unpaid page; any other position, which here can only be
            // 1, falls through to the paid page.
            UNPAID_BILLING_POSITION -> UnpaidBillingFragment.newInstance(billingRequest)
            else -> PaidBillingFragment.newInstance(billingRequest)
        }
    }

    companion object {
        const val UNPAID_BILLING_POSITION = 0
        const val PAID_BILLING_POSITION = 1
    }
}
