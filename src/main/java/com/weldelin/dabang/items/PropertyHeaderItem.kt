/*
 * Shows the header line of a property result list on top of GITViewGroup. inflateLayout inflates
 * the header layout into this group and stores the binding. bind then copies PropertyEntity.header
 * into resultTextView. bind must come after inflateLayout, since binding is lateinit. No view
 * state is saved or restored.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemHeaderPropertyResultBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.template.items.GITViewGroup

class PropertyHeaderItem : GITViewGroup {

    internal lateinit var binding: ItemHeaderPropertyResultBinding

    constructor(context: Context): super(context) {
    }


    override fun inflateLayout(ctx: Context?): View {
        // ctx goes unused; the view's own context inflates the layout, which is attached to this
        // group.
        binding = ItemHeaderPropertyResultBinding.inflate(LayoutInflater.from(context),
                this, true)
        return binding.root
    }

    override fun layoutResource(): Int {
        return R.layout.item_header_property_result
    }

    override fun afterViews() {

    }

    override fun getReleasedResource(): IntArray {
        // Returns an empty array, so this item reports no released resources.
        return IntArray(0)
    }

    override fun restoreViewState(state: Bundle?) {
        //Nothing
    }

    override fun saveViewState(parcelable: Bundle?) {
        //Nothing
    }

    fun bind(entity: PropertyEntity){
        binding.resultTextView.text = entity.header
    }
}
