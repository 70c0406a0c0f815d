/*
 * Renders one property card inside a frame container. render hands the state to setupView, which
 * builds a new KostItem from the state's PropertyEntity, routes its favorite and detail clicks to
 * the state's callbacks, and puts it in as the container's only child. When propertyEntity is null
 * nothing changes, so any card from an earlier render stays on screen.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosRecommendationCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameContainer<KosRecommendationCV.State>(
    context, attributeSet, defStyle
) {


    class State : ComponentState() {
        var propertyEntity: PropertyEntity? = null
        var onClickFavorite: ((Int) -> Unit)? = null
        var onClickDetail: ((Int) -> Unit)? = null
        /**
         * Applied to the card's room list before the item is bound.
         */
        var roomListPadding: Rectangle? = null
        // Marks the final card of a list; held for the caller.
        var isLastItem: Boolean = false
    }


    private fun setupView(state: State) {
        state.propertyEntity?.let {

            val kostItem = KostItem(context)

            // Clearing first keeps exactly one card per render; without it each render would stack
            // another KostItem.
            removeAllViews()
            kostItem.binding.roomListView.setComponentPadding(state.roomListPadding)
            kostItem.bind(it, "")
            kostItem.setOnClickLove(object : EventListener<PropertyEntity> {
                override fun onEvent(value: PropertyEntity?) {
                    // The entity's string id is parsed to Int; a null or non-numeric id such as
                    // "12a" is passed on as 0.
                    state.onClickFavorite?.invoke(
                        value?.id?.toIntOrNull() ?: 0
                    )
                }
            })
            kostItem.setOnClickDetail(object : EventListener<Int> {
                override fun onEvent(value: Int?) {
                    // A null detail value is forwarded as 0.
                    state.onClickDetail?.invoke(value ?: 0)
                }
            })
            addView(kostItem)
        }
    }


    override fun initState(): State = State()

    override fun render(state: State) {
        setupView(state)
    }
}
