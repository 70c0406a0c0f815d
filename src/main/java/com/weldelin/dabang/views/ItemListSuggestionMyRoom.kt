/*
 * A container view that inflates its item layout into itself when constructed and holds an empty
 * State. Rendering only sets its own layout params to parent width and content height.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ItemListSuggestionMyRoomBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class ItemListSuggestionMyRoom @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<ItemListSuggestionMyRoom.State>(context, attributeSet, defStyle) {

    init {
        ItemListSuggestionMyRoomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initState() = State()

    override fun render(state: ItemListSuggestionMyRoom.State) {
        // Each render replaces any layout params a parent assigned with MATCH_PARENT width and
        // WRAP_CONTENT height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /*******************************************************************************************
     * state
     *******************************************************************************************/

    class State()
}
