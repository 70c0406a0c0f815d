/*
 * Handles love taps on list rows: it records the tapped property on HistoryFavoriteFragment and
 * calls the love API with its id, or "0" for null.
 */
package com.weldelin.dabang.fragments

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class LoveClickListener(
        private val fragment: HistoryFavoriteFragment
) : EventListener<PropertyEntity> {
    override fun onEvent(value: PropertyEntity?) {
        fragment.selectedProperty = value
        fragment.viewModel.callLoveApi((value?.id ?: 0).toString())
    }
}
