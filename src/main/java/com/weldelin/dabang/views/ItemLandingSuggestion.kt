/*
 * Renders a section of suggested landings. Each render call does one of three things: it shows
 * only the loading view, it hides its root when there are no landings, or it rebuilds a flat list
 * of components and passes it to the list's diffing adapter. State holds the landings, the title
 * text, a suffix used in item identifiers and the click callback. Render and the builder helpers
 * read that state while building, and clicks read it again later. The components list is shared
 * across renders and is cleared and refilled on each non-loading render.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ItemLandingSuggestionBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setRipple
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Component untuk menampilkan suggestion landing page
 */
class ItemLandingSuggestion @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameContainer<ItemLandingSuggestion.State>(context, attributeSet, defStyleAttr) {

    class State : ComponentState() {
        /**
         * Must be assigned before any render with isLoading false, because render reads it and an
         * unassigned value throws. An empty list hides the whole section.
         */
        lateinit var landings: List<SuggestionLocationEntity.LandingEntity>
        var clickListener: ((SuggestionLocationEntity.LandingEntity) -> Unit)? = null
        var isLoading: Boolean = false
        /**
         * Appended to each row's identifier, between the landing's own identifier and its index.
         */
        var seekTitleLocation: String = ""
        var titleText: String = ""
    }

    internal val binding: ItemLandingSuggestionBinding =
        ItemLandingSuggestionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The same list instance is cleared, refilled and passed to the adapter on every non-loading
     * render.
     */
    internal val components: MutableList<Component<*>> = arrayListOf()

    init {
        // match parent width, wrap content height
        setContainerParams(-1, -2)
    }

    override fun initState(): State = State()

    override fun render(state: State): Unit = with(binding) {
        // Visibility is reset first so that a section hidden by an earlier empty render shows
        // again. The list stays hidden until the landings are known to be non-empty.
        root.isVisible = true
        loadingCv.isVisible = state.isLoading
        listLandingSuggestion.isVisible = false
        if (state.isLoading) loadingCv.bind {}

        else {
            if (components.isNotEmpty()) components.clear()

            if (state.landings.isEmpty()) {
                root.isVisible = false
                return@with
            }

            listLandingSuggestion.isVisible = true

            components.add(createSuggestionDivider(Spacing.x4.value))

            components.add(getLandingSuggestionSectionTitleCV())

            // Each landing adds its row followed by a 1dp divider. For three landings the list
            // holds 8 components: the top divider, the title, then three row-and-divider pairs.
            components.addAll(
                state.landings.flatMapIndexed { index, landingEntity ->
                    listOf(
                        landingEntity.toLandingSuggestionComponent(index = index),
                        createSuggestionDivider(dp(1))
                    )
                }
            )

            listLandingSuggestion.linearLayoutAdapter(context).diffCalculateAdapter(components)
        }
    }

    private fun getLandingSuggestionSectionTitleCV(): Component<TextViewCV> {
        // Read once here, so the bound text and the identifier keep the title from build time even
        // if state.titleText changes later.
        val titleText = state.titleText
        // The type key is the class hash, so every title component gets the same key.
        return Component<TextViewCV>(TextViewCV::class.java.hashCode()) {
                TextViewCV(it)
            }.onAttached { textViewCV ->
                textViewCV.bind {
                    textViewCV.setContainerParams(-1, -2)
                    text = titleText
                    textColor = ColorPalette.BLACK
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                    componentPadding = Rectangle(horizontal = Spacing.x4, vertical = Spacing.x2)
                }
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier(titleText)
    }

    private fun SuggestionLocationEntity.LandingEntity.toLandingSuggestionComponent(index: Int): Component<ListItemTwoRowCV> {
        return Component<ListItemTwoRowCV>(ListItemTwoRowCV::class.java.hashCode()) {
                ListItemTwoRowCV(it).apply { setRipple(ColorPalette.NARVIK, null) }
            }.onAttached { listItem ->
                listItem.bind {
                    listItem.setContainerParams(-1, -2)
                    // Falls back to the plain title when no formatted title is present.
                    titleText = this@toLandingSuggestionComponent.formattedTitle ?: this@toLandingSuggestionComponent.title
                    subtitleText = this@toLandingSuggestionComponent.formattedSubtitle
                }
            }
            .onDetached {
                it.unbind()
            }
            .withOnItemClickListener { _, _, _, _ ->
                state.clickListener?.invoke(this@toLandingSuggestionComponent)
                // Reports the click as handled. state.clickListener is looked up at click time, so
                // a listener set after render is still used, and a null listener means the click
                // does nothing.
                true
            }
            .setIdentifier("${this.getIdentifier()}${state.seekTitleLocation}${index}")
    }

    /**
     * The height is passed straight to setContainerParams as the divider's height. Render uses
     * Spacing.x4.value for the top divider and dp(1) between rows, and the identifier depends only
     * on that height.
     */
    private fun createSuggestionDivider(height: Int): Component<DividerCV> {
        return Component<DividerCV>(DividerCV::class.java.hashCode()) {
                DividerCV(it)
            }.onAttached { dividerCV ->
                dividerCV.bind {
                    dividerCV.setContainerParams(-1, height)
                    dividerColor = ColorPalette.BUTTERCUP_PASTEL
                }
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier("suggestion_divider$height")
    }

    companion object {
        var KEY_LANDING_SUGGESTION = "landing_suggestion"
        var POSITION = 2
    }
}
