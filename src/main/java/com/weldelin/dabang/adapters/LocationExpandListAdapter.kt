/*
 * Shows location groups in an expandable list, and keySearchLocation picks whether rows are
 * campus, area (city) or MRT items. Group 0 is always drawn as a HeaderLocationItem and has no
 * child views. Later groups and their children are drawn as CampusItem, CityItem or MrtItem and
 * bound from listEntities. Children are read from the campus list under the campus key and from
 * the area list under every other key. Expand and collapse callbacks write isOpen and isSelected
 * onto the group entities and then redraw, so these flags are shared state between the list widget
 * and the item views. setParams swaps data and key together, and a redraw must follow.
 */
package com.weldelin.dabang.adapters

import unnamed.ExtendContractStateBinder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.entities.LocationTypeEntity
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.dabang.items.CampusItem
import com.weldelin.dabang.items.CityItem
import com.weldelin.dabang.items.HeaderLocationItem
import com.weldelin.dabang.items.MrtItem
import unnamed.LocationHeaderBinder

class LocationExpandListAdapter(private val context: Context, listEntities: List<LocationTypeEntity>): BaseExpandableListAdapter() {

    @VisibleForTesting
    var listEntities: List<LocationTypeEntity>? = listEntities

    @VisibleForTesting
    var keySearchLocation:String? = null

    @VisibleForTesting
    var topEntities: List<SubChildEntity>? = null

    companion object {
        /**
         * Key values compared in every when branch; setParams is the only place in this class that
         * sets the key.
         */
        const val KEY_MRT_SEARCH_LOCATION = "key_mrt_search_location"
        const val KEY_CAMPUS_SEARCH_LOCATION = "key_campus_search_location"
        const val KEY_AREA_SEARCH_LOCATION = "key_area_search_location"
    }

    /**
     * Returns a new empty SubChildEntity when listEntities is null or the element found at that
     * position is null. With the MRT key it reads area, just as the area key does.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): SubChildEntity {
        var entity = SubChildEntity()
        val listEntities = listEntities
        if (listEntities != null) {
            val mEntity = when (keySearchLocation) {
                KEY_CAMPUS_SEARCH_LOCATION -> listEntities[groupPosition].campus!![childPosition]
                KEY_AREA_SEARCH_LOCATION -> listEntities[groupPosition].area!![childPosition]
                else -> listEntities[groupPosition].area!![childPosition]
            }
            if (mEntity != null) entity = mEntity
        }
        return entity
    }

    /**
     * Every child and group id is 0, and hasStableIds returns false to match.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0
    }

    /**
     * The last argument to ExtendContractStateBinder is 2 for campus, 1 for area and 0 for
     * anything else. Group 0 yields no child view.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View? {
        var viewConvert = convertView
        if (groupPosition == 0) return null
        // A recycled view whose type does not match the current key, such as one made under a
        // previous key, is dropped and a new view is made instead.
        viewConvert = when (keySearchLocation) {
            KEY_CAMPUS_SEARCH_LOCATION -> viewConvert as? CampusItem
            KEY_AREA_SEARCH_LOCATION -> viewConvert as? CityItem
            else -> viewConvert as? MrtItem
        }
        // A view that passed the type check is rebound in place; otherwise the run block builds a
        // new item of the key's type and binds it the same way.
        viewConvert?.let {
            when (keySearchLocation) {
                KEY_CAMPUS_SEARCH_LOCATION -> (it as CampusItem).bind(ExtendContractStateBinder(this@LocationExpandListAdapter, groupPosition, childPosition, 2))
                KEY_AREA_SEARCH_LOCATION -> (it as CityItem).bind(ExtendContractStateBinder(this@LocationExpandListAdapter, groupPosition, childPosition, 1))
                else -> (it as MrtItem).bind(ExtendContractStateBinder(this@LocationExpandListAdapter, groupPosition, childPosition, 0))
            }
        } ?: run {
            viewConvert = when (keySearchLocation) {
                KEY_CAMPUS_SEARCH_LOCATION -> CampusItem(context).apply {
                    bind(ExtendContractStateBinder(this@LocationExpandListAdapter, groupPosition, childPosition, 2))
                }
                KEY_AREA_SEARCH_LOCATION -> CityItem(context).apply {
                    bind(ExtendContractStateBinder(this@LocationExpandListAdapter, groupPosition, childPosition, 1))
                }
                else -> MrtItem(context).apply {
                    bind(ExtendContractStateBinder(this@LocationExpandListAdapter, groupPosition, childPosition, 0))
                }
            }
        }
        return viewConvert
    }

    /**
     * A missing campus or area list counts as 0 children, as does a null listEntities.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        listEntities?.let {
            return when (keySearchLocation) {
                KEY_CAMPUS_SEARCH_LOCATION -> it[groupPosition].campus?.size ?: 0
                KEY_AREA_SEARCH_LOCATION -> it[groupPosition].area?.size ?: 0
                else -> it[groupPosition].area?.size ?: 0
            }
        }
        return 0
    }

    override fun getGroup(groupPosition: Int): LocationTypeEntity {
        // The fallback is a new entity each call, so flags set on it (e.g. isOpen in
        // isChildSelectable) are not kept.
        return listEntities?.get(groupPosition) ?: LocationTypeEntity()
    }

    override fun getGroupCount(): Int {
        return this.listEntities!!.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 0
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var viewConvert = convertView

        // Position 0 always shows a HeaderLocationItem bound to topEntities, whatever group sits
        // at index 0. Each branch also hands the header its search key, which picks its subtitle.
        if (groupPosition == 0) {
            viewConvert = if (viewConvert != null && viewConvert is HeaderLocationItem) {
                viewConvert
            } else {
                HeaderLocationItem(context)
            }
            when (keySearchLocation) {
                // The header codes are 0 for campus, 1 for area and 2 otherwise, which is the
                // reverse of the codes used for child binders.
                KEY_CAMPUS_SEARCH_LOCATION -> viewConvert.bind(LocationHeaderBinder(this, 0))
                KEY_AREA_SEARCH_LOCATION -> viewConvert.bind(LocationHeaderBinder(this, 1))
                else -> viewConvert.bind(LocationHeaderBinder(this, 2))
            }
            return viewConvert
        }

        // A convertView is reused only when it already has the key's item type, e.g. a CityItem
        // left over from the area key is replaced by a new CampusItem under the campus key.
        when (keySearchLocation) {
            KEY_CAMPUS_SEARCH_LOCATION -> {
                if (viewConvert == null || viewConvert !is CampusItem) {
                    viewConvert = CampusItem(context)
                }
                (viewConvert as? CampusItem)?.let {
                    it.bind { mode = CampusItem.MODE_BIND_DATA; locationTypeEntity = getGroup(groupPosition) }
                }
            }
            KEY_AREA_SEARCH_LOCATION -> {
                if (viewConvert == null || viewConvert !is CityItem) {
                    viewConvert = CityItem(context)
                }
                viewConvert?.let {
                    it.bind { mode = CityItem.MODE_BIND_DATA; locationTypeEntity = getGroup(groupPosition) }
                }
            }
            else -> {
                if (viewConvert == null || viewConvert !is MrtItem) {
                    viewConvert = MrtItem(context)
                }
                viewConvert?.let {
                    it.bind { isChild = false; cityEntity = getGroup(groupPosition) }
                }
            }
        }

        // Only sets isOpen; clearing it is left to onGroupCollapsed and isChildSelectable.
        if (isExpanded) getGroup(groupPosition).isOpen = true
        return viewConvert!!
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Asking whether a child is selectable also marks its group closed, on every call.
        getGroup(groupPosition).isOpen = false
        return true
    }

    override fun onGroupCollapsed(groupPosition: Int) {
        super.onGroupCollapsed(groupPosition)

        // The loop changes only the entry whose index equals groupPosition, so exactly one group
        // is closed and the others keep their flags.
        this.listEntities!!.let { mList ->
            for (i in mList.indices) {
                if (groupPosition == i) getGroup(i).isOpen = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onGroupExpanded(groupPosition: Int) {
        super.onGroupExpanded(groupPosition)

        // Leaves exactly one group selected and open: expanding group 2 of 4 sets group 2 to true
        // and groups 0, 1 and 3 to false.
        this.listEntities!!.let { mList ->
            for (i in mList.indices) {
                if (groupPosition == i) {
                    getGroup(i).isSelected = true
                    getGroup(i).isOpen = true
                } else {
                    getGroup(i).isSelected = false
                    getGroup(i).isOpen = false
                }
            }
        }

        // Redraws every group so that the flag changes reach the item views.
        notifyDataSetChanged()
    }

    /**
     * Nothing is redrawn here; the caller must call notifyDataSetChanged after changing the key.
     */
    fun setParams(topEntities: List<SubChildEntity>, listEntities: List<LocationTypeEntity>, keySearchLocation:String) {
        // All three fields are replaced together, so the header data, groups and key always come
        // from the same call.
        this.topEntities = topEntities
        this.listEntities = listEntities
        this.keySearchLocation = keySearchLocation
    }
}
