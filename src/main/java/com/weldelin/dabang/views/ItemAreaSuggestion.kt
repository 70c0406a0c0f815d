/*
 * Shows a list of area suggestions built from its State, with a loader, dividers and an optional
 * expand link. Each render clears and refills the shared components list. It hides everything but
 * the loader while loading, and hides the whole view when there are no areas. Otherwise it adds
 * one row per shown index, dividers between rows and maybe the link, then passes the list to the
 * diffing linear adapter. Row clicks and link clicks go to the listeners held in State.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ItemAreaSuggestionBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity.LocationAreaEntity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setRipple
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class ItemAreaSuggestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<ItemAreaSuggestion.State>(context, attrs, defStyle) {

    internal var binding = ItemAreaSuggestionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Refilled from scratch on every non-loading render and handed to the adapter as the complete
     * list.
     */
    val components = mutableListOf<Component<*>>()

    companion object {
        val POSITION = 0
        val KEY_AREA_SUGGESTION = "area_suggestion"
    }

    init {
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    internal fun getAreaSuggestion(
        index: Int,
        seekLocation: String,
        currentArea: LocationAreaEntity,
    ): Component<ListItemTwoRowCV> {
        // The view type comes from the class hash, so all rows share one type. The identifier
        // joins area id, search text and index, so the same area gets a new identity when its
        // position or the search text changes.
        return Component(ListItemTwoRowCV::class.java.hashCode()) { context ->
            ListItemTwoRowCV(context).apply {
                setRipple(ColorPalette.NARVIK, null)
            }
        }.onAttached {
            it.bind {
                titleText = currentArea.title
                subtitleText = currentArea.subtitle
            }
        }.onDetached {
            it.unbind()
        }.withOnItemClickListener { _, _, _, _ ->
            state.clickItemListener?.invoke(currentArea)
            true
        }.setIdentifier(currentArea.getIdentifier() + seekLocation + index)
    }

    private fun getAreaSuggestionExpandCV(): Component<LinkCV> {
        // The title is read once when the link is built and is also its identifier. The click
        // lambda reads the expand flag from state when the click happens.
        val areaSuggestion = state.titleExpandText
        return Component(LinkCV::class.java.hashCode()) { context ->
            LinkCV(context).apply {
                layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setViewGravity(Gravity.CENTER)
            }
        }.onAttached {
            it.bind {
                text = areaSuggestion
                onLinkClickListener = {
                    state.clickExpandListener.invoke(state.isSuggestionAreaExpand)
                }
            }
        }.onDetached {
            it.unbind()
        }.setIdentifier(areaSuggestion)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Made visible again first, so a view hidden by an earlier empty render can come back.
        binding.root.isVisible = true
        binding.loadingCv.isVisible = state.isLoading
        binding.listAreaSuggestion.isVisible = false
        // Returns before the components are cleared, so the adapter keeps its last list while the
        // list view is hidden.
        if (state.isLoading) {
            binding.loadingCv.bind { }
            return
        }

        if (this.components.isNotEmpty()) this.components.clear()
        // areas is lateinit, so it must be set before any render that is not loading.
        if (state.areas.isEmpty()) {
            binding.root.isVisible = false
            return
        }
        binding.listAreaSuggestion.isVisible = true

        // totalShown can be larger than areas. With totalShown 3 and two areas, the result is
        // row0, divider, row1, divider, and index 2 adds nothing.
        for (i in 0 until state.totalShown) {
            val data = state.areas.getOrNull(i)
            data?.let {
                components.add(
                    getAreaSuggestion(i, state.seekTitleLocation, it)
                )
            }
            // Divider between shown items, none after the last one
            if (i != state.totalShown - 1) {
                // Every divider gets the same identifier, built from this pixel height.
                val dividerHeight = 1.dp()
                components.add(
                    Component(DividerCV::class.java.hashCode()) { context -> DividerCV(context) }
                        .onAttached {
                            it.bind {
                                this.dividerHeight = dividerHeight
                            }
                        }.onDetached {
                            it.unbind()
                        }.setIdentifier("suggestion_divider$dividerHeight")
                )
            }
        }
        // The link is added only while collapsed and when there are more than three areas. With
        // totalSize 5 and the list collapsed, it comes after the last row.
        if (!state.isSuggestionAreaExpand && state.totalSize > 3) {
            components.add(getAreaSuggestionExpandCV())
        }
        binding.listAreaSuggestion.linearLayoutAdapter(context).diffCalculateAdapter(components)
    }

    class State : ComponentState() {
        lateinit var areas: List<LocationAreaEntity>
        var totalSize: Int = 0
        var totalShown: Int = 0
        /**
         * Used only as part of each row's identifier.
         */
        var seekTitleLocation: String = ""
        var isSuggestionAreaExpand: Boolean = false
        var titleExpandText: String = ""
        /**
         * Called with the expand flag as it is at click time.
         */
        var clickExpandListener: (suggestionAreaExpand: Boolean) -> Unit = { }
        var clickItemListener: ((item: LocationAreaEntity) -> Unit)? = null
        var isLoading: Boolean = false
    }
}
