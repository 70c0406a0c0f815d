/*
 * Fragment-based wrapping pager: the list gets one extra page at each end, and each page's
 * fragment comes from the subclass's getFragmentForItem on the mapped item.
 */
package com.weldelin.dabang.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class CircularViewPagerAdapter<Item>(fragmentManager: FragmentManager, internal var items: List<Item>?) :
    FragmentStatePagerAdapter(fragmentManager) {
    /**
     * With no list, a plain Fragment is returned.
     */
    override fun getItem(position: Int): Fragment = items?.run {
        val realPosition = when (position) {
            0 -> getRealCount() - 1
            getRealCount() + 1 -> 0
            else -> position - 1
        }

        getFragmentForItem(get(realPosition))
    } ?: Fragment()

    override fun getCount(): Int = items?.run {
        // Unlike CircularPagerAdapter, a single item still yields three pages, all mapping to that
        // item.
        when (size) {
            0 -> 0
            else -> getRealCount() + 2
        }
    } ?: 0

    abstract fun getFragmentForItem(item: Item): Fragment

    fun setItems(params: List<Item>) {
        this.items = params
        notifyDataSetChanged()
    }

    fun getRealCount(): Int = items?.size ?: 0
}
