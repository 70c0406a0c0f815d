/*
 * Keeps a nullable item list and asks subclasses for one fragment per item, with the count equal
 * to the list size. A null list gives a count of 0. setItems replaces the list and notifies the
 * pager to rebuild.
 */
package com.weldelin.dabang.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BaseCircularViewPagerAdapter<Item : Any>(fragmentManager: FragmentManager, items: List<Item>?) : FragmentStatePagerAdapter(fragmentManager) {

    private var items: List<Item>? = items

    val countWithoutFakePages: Int
        get() = items?.size ?: 0

    override fun getItem(position: Int): Fragment {
        // A null fragment from the subclass is replaced by an empty Fragment.
        return items?.get(position)?.let {
            getFragmentForItem(it)
        } ?: Fragment()
    }

    protected abstract fun getFragmentForItem(item: Item): Fragment?

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(params: List<Item>) {
        items = params
        notifyDataSetChanged()
    }

}
