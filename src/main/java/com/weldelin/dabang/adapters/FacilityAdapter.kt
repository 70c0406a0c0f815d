/*
 * Supplies DetailFacItem rows for a list of facility details, reusing a recycled row when one is
 * given.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.feature.base.entities.FacDetailEntity
import com.weldelin.dabang.items.DetailFacItem

/**
 * Reassigning facilities triggers no refresh by itself.
 */
class FacilityAdapter(private val context: Context, var facilities: List<FacDetailEntity> = ArrayList()) : BaseAdapter() {
    override fun getItem(position: Int): Any = facilities[position]

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = facilities.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View = ((convertView as DetailFacItem?) ?: DetailFacItem(context)).apply {
        bind(facilities[position])
    }
}
