/*
 * Shows a list of related room suggestions with a loading placeholder, driven by a State that
 * render reads. Each non-loading render clears the shared items list and rebuilds it as a top
 * divider, a title, then one clickable row per room, and hands that list to the list view's
 * adapter. While loading, only the placeholder shows. With no rooms, the whole root is hidden.
 * Room clicks are forwarded to the state's clickListener.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ItemRelatedRoomSuggestionBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setRipple
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ItemRoomRelatedSuggestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
):FrameContainer<ItemRoomRelatedSuggestion.State>(context,attrs,defStyleAttr) {

    private val binding = ItemRelatedRoomSuggestionBinding.inflate(LayoutInflater.from(context),this)

    companion object{
        // These are public and mutable, and every instance shares them; nothing in this class
        // reads them.
        var KEY_ROOM_RELATE_SUGGESTION = "related_room_suggestion"
        var POSITION = 3
    }

    /**
     * The list is reused across renders and emptied at the start of each non-loading render, so
     * rows from an earlier state never carry over.
     */
    private val items = arrayListOf<Component<*>>()

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The identifier embeds the margin, so the top divider and the row dividers get different
     * identifiers whenever their margins differ.
     */
    private fun getSuggestionDividerCV(startMargin: Int) =
        FrameContainer.newComponent({ DividerCV(it) }) {
            startPadding = startMargin
            dividerColor = ColorPalette.NARVIK
        }.setIdentifier("suggestion_divider${startMargin}")

    private fun getRelatedRoomTitleCV(): Component<TextViewCV> {
        // This reads the container's current state rather than a parameter, and the title text
        // also serves as the component identifier.
        val title = state.title
        return LinearContainer.newComponent({ TextViewCV(it) }) {
            text = title
            textColor = ColorPalette.DARK_PASTEL_GREEN
        }.setIdentifier(title)
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Visibility is reset first so that a root hidden by an earlier empty render shows again.
     */
    override fun render(state: State) {
        with(binding){
            root.isVisible = true
            loadingCv.isVisible = state.isLoading
            listRelatedRoomSuggestion.isVisible = false
            // Returning here skips roomSuggestion, so the lateinit list may be unset while
            // loading. Any other render needs it assigned, or it throws
            // UninitializedPropertyAccessException.
            if(state.isLoading){
                loadingCv.bind {
                    shimmerCornerRadius = Spacing.x8
                }
                return
            }

            if(items.isNotEmpty()){
                items.clear()
            }

            if(state.roomSuggestion.isEmpty()){
                root.isVisible = false
                return
            }

            // With three rooms, items ends with 8 entries: the divider, the title, then three
            // row-and-divider pairs.
            listRelatedRoomSuggestion.isVisible = true
            items.add(getSuggestionDividerCV(Spacing.x4.value))
            items.add(getRelatedRoomTitleCV())
            // Each room row is followed by a thin divider
            items.addAll(
                state.roomSuggestion.flatMapIndexed { index, room ->
                listOf(
                    ConstraintContainer.newComponent({
                        // Each row's identifier is room.getIdentifier() plus the index, so
                        // identifier "abc" at index 2 becomes "abc2", and two rooms sharing an
                        // identifier still differ.
                        ListItemOneRowCV(it).apply {
                            setRipple(ColorPalette.NARVIK, null)
                        }
                    }) {
                        titleText = room.title
                    }.withOnItemClickListener { _, _, _, _ ->
                        this@ItemRoomRelatedSuggestion.state.clickListener?.invoke(room)
                        true
                    }.setIdentifier("${room.getIdentifier()}$index"),
                    getSuggestionDividerCV(dp(1))
                )
            }
            )
            listRelatedRoomSuggestion.linearLayoutAdapter(context).diffCalculateAdapter(items)
        }
    }

    class State : ComponentState(){

        /**
         * This must be assigned before any render with isLoading false.
         */
        lateinit var roomSuggestion:List<SuggestionLocationEntity.RoomEntity>

        var clickListener: ((SuggestionLocationEntity.RoomEntity) -> Unit)? = null

        var title = ""
        var isLoading = false
    }


}
