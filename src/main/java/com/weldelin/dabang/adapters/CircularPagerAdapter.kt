/*
 * Adds one extra page at each end of a list so a pager can wrap, mapping pages back to items.
 */
package com.weldelin.dabang.adapters

import androidx.viewpager.widget.PagerAdapter

abstract class CircularPagerAdapter<Item>(val items: List<Item>?) : PagerAdapter() {
    override fun getCount(): Int = items?.run {
        when (size) {
            0 -> 0
            1 -> 1
            else -> getRealCount() + 2
        }
    } ?: 0

    /**
     * With three items: count 5, page 0 gives item 2, page 4 gives item 0, page 2 gives item 1.
     */
    fun getItem(position: Int): Item? = items?.let { items ->
        val realPosition = when (position) {
            0 -> getRealCount() - 1
            getRealCount() + 1 -> 0
            else -> position - 1
        }

        items[realPosition]
    }

    fun getRealCount(): Int = items?.size ?: 0

}
