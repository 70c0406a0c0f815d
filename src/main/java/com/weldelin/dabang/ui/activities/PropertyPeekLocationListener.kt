/*
 * Applies a location chosen from the dropdown. A name that differs from the shown label, ignoring
 * case, updates the location and title labels and reloads the price comparison for its id. The
 * arrow is reset even when the value is null or the name is unchanged.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class PropertyPeekLocationListener(val activity: PropertyPeekActivity) : EventListener<DropDownEntity> {
    override fun onEvent(value: DropDownEntity?) {
        value?.takeIf { it.name.orEmpty().equals(activity.binding.locationTextView.text.toString(), true).not() }?.apply {
            activity.binding.locationTextView.text = name.orEmpty()
            activity.binding.titleTextView.text = name.orEmpty()
            activity.viewModel.loadPropertyCompare(id)
        }

        activity.setLocationArrow(false)
    }
}
