/*
 * Renders a vertical list of suggested rooms, or a loading view while state.isLoading is true.
 * When not loading, render rebuilds a flat component list and hands it to a linear-layout diff
 * adapter: a Spacing.x4 divider, a section title, then each room followed by a 1dp divider. The
 * State class carries the rooms, the title, a suffix used in room identifiers, and a click
 * callback that receives the room's 1-based position. The same list is exposed read-only through
 * components.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ItemPrimeSuggestionBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity.RoomEntity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.RoomSuggestionCV

class ItemPrimeSuggestion @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
): FrameContainer<ItemPrimeSuggestion.State>(context, attributeSet, defStyle) {
    companion object {
        val KEY_PRIME_SUGGESTION = "prime_suggestion"
        val POSITION = 1

        @JvmStatic
        fun createSuggestionDivider(paddingHeight: Int): Component<DividerCV> =
            Component(DividerCV::class.java.hashCode()) { context: Context -> DividerCV(context) }.onAttached {
                it.bind {
                    dividerHeight = paddingHeight
                }
            }.onDetached {
                it.unbind()
            }.setIdentifier("suggestion_divider$paddingHeight")
    }

    private val binding = ItemPrimeSuggestionBinding.inflate(LayoutInflater.from(context), this)

    class State : ComponentState() {
        var isLoading: Boolean = false
        // Lateinit, so it must be assigned before render runs with isLoading false; otherwise
        // reading it throws.
        lateinit var primeRooms: List<RoomEntity>
        var titleSection: String = ""
        var seekTitleLocation: String = ""
        var clickListener : ((position: Int, room: RoomEntity) -> Unit)? = null
    }

    /**
     * Refilled on every non-loading render, so components always shows the items from the latest
     * build.
     */
    private val componentList = arrayListOf<Component<*>>()

    val components: List<Component<*>>
        get() = componentList

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState() = State()

    override fun render(state: State) {
        with(binding) {
            // Reset on each render because an empty room list hides the root, and a later
            // non-empty render must show it again.
            root.visibility = View.VISIBLE

            loadingCv.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            listPrimeSuggestion.visibility = View.GONE

            if(state.isLoading){
                loadingCv.bind { }
            }else{

                // Cleared first so items from a previous render are not appended twice.
                if (componentList.isNotEmpty()) {
                    componentList.clear()
                }

                // An empty list hides the whole view and returns before the adapter is updated.
                if(state.primeRooms.isEmpty()){
                    root.visibility = View.GONE
                    return
                }

                listPrimeSuggestion.visibility = View.VISIBLE

                componentList.add(createSuggestionDivider(paddingHeight = Spacing.x4.value))
                componentList.add(getPrimeRoomSectionTitleCV())
                // each room is followed by a thin divider; positions start at 1
                val suggestionComponents = state.primeRooms.mapIndexed { index, roomEntity ->
                    val positionItem = index + 1
                    val component = Component(RoomSuggestionCV::class.java.hashCode()) { context: Context ->
                        RoomSuggestionCV(context)
                    }.onAttached {
                        it.bind {
                            order = positionItem
                            this.roomEntity = roomEntity
                        }
                    }.onDetached {
                        it.unbind()
                    }.withOnItemClickListener { _, _, _, _ ->
                        this@ItemPrimeSuggestion.state.clickListener?.invoke(positionItem, roomEntity)
                        true
                    }
                        .setIdentifier(roomEntity.getIdentifier() + this@ItemPrimeSuggestion.state.seekTitleLocation)

                    // Each room contributes two components. For example, three rooms give 2 + 3 ×
                    // 2 = 8 components in total.
                    arrayOf(component, createSuggestionDivider(1.dp())).toList()
                }
                suggestionComponents.forEach {
                    componentList.addAll(it)
                }
                listPrimeSuggestion.linearLayoutAdapter(context).diffCalculateAdapter(
                    componentList
                )
            }
        }
    }

    private fun getPrimeRoomSectionTitleCV(): Component<TextViewCV> {
        // The title is captured when the component is built, so later title changes appear only
        // after another render.
        val titleSection = state.titleSection
        return Component(TextViewCV::class.java.hashCode()) { context: Context -> TextViewCV(context) }.onAttached {
            it.bind {
                text = titleSection
            }
        }.onDetached { it.unbind() }.setIdentifier(titleSection)
    }

}
