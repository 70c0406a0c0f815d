/*
 * Gives a pager two fixed pages, the unpaid report first and the paid report second. Both
 * fragments are created once, together with the adapter. Titles are added separately and looked up
 * by position. They must therefore be added in the same order, one per page, before the pager asks
 * for a title.
 */
package com.dormelor.pay.ui.adapters

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dormelor.pay.ui.fragments.MamiFragment
import com.dormelor.pay.ui.fragments.PaidPaymentReportFragment
import com.dormelor.pay.ui.fragments.UnpaidPaymentReportFragment
import com.dormelor.pay.viewModels.PaymentReportViewModel

class PaymentReportPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    private val fragments = listOf<MamiFragment<out ViewBinding, PaymentReportViewModel>>(
        UnpaidPaymentReportFragment(), PaidPaymentReportFragment()
    )
    private val titles: MutableList<String> = mutableListOf()

    fun addPagesTitle(title: String) {
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * This throws if fewer titles were added than the page at this position needs.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]

}
