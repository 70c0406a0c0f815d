package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.utils.DiffCallback

internal class HomePageStaticSectionDiffCallBack : DiffCallback<Component<*>> {

    override fun getChangePayload(oldItem: Component<*>, oldItemPosition: Int, newItem: Component<*>, newItemPosition: Int): Any? {
        // No partial payload; changed items are rebound in full.
        return null
    }

    override fun areItemsTheSame(oldItem: Component<*>, newItem: Component<*>): Boolean {
        // All components are assumed to be identified via their identifier.
        return oldItem.identifier == newItem.identifier
    }

    /**
     * Identical identifiers always count as unchanged, so these items are never rebound after
     * their first bind.
     */
    override fun areContentsTheSame(oldItem: Component<*>, newItem: Component<*>): Boolean {
        // Static sections carry no changing content, so the identifier decides
        return oldItem.identifier == newItem.identifier
    }
}
