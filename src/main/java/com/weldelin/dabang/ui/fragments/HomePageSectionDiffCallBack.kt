package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.mikepenz.fastadapter.commons.utils.DiffCallback

internal class HomePageSectionDiffCallBack : DiffCallback<Component<*>> {

    override fun getChangePayload(
        oldItem: Component<*>,
        oldItemPosition: Int,
        newItem: Component<*>,
        newItemPosition: Int
    ): Any? {
        // No payload, so every content change is rebound in full.
        return null
    }

    override fun areItemsTheSame(oldItem: Component<*>, newItem: Component<*>): Boolean {
        // All components are assumed to be identified via their identifier.
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: Component<*>, newItem: Component<*>): Boolean {
        // Contents match when the tagged section models share id and view state

        val oldModel = oldItem.getTag(HomePageSectionModel::class)
        // A component without a model tag yields null here rather than failing.
        val newModel = newItem.getTag(HomePageSectionModel::class)

        // Both tags missing compares null with null and counts as equal, so untagged items never
        // rebind; one missing tag counts as changed.
        return oldModel?.id == newModel?.id &&
                oldModel?.uiViewState == newModel?.uiViewState
    }

}
