/*
 * A collapsible section: each render redraws the title, the arrow and the child list from State,
 * and resets the open flag from State as well. Taps on the title or the arrow call toggle. toggle
 * flips the local flag, shows or hides the list, animates the arrow, and passes the new flag to
 * onExpandListener. toggle never writes state.expanded, so the next render reopens or recloses the
 * section to match whatever the owner stored.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssAccordionBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * A booking setting section: a title row with an arrow that opens and closes the list of the
 * section's components. The open state comes from the state on each render and is reported back
 * through onExpandListener when the owner toggles it.
 */
class BSSAccordionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BSSAccordionCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflated with this view as its parent, so the layout's views become this container's
     * children.
     */
    internal val binding = CvBssAccordionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the list adapter is created on the first render that needs it, not during
     * construction.
     */
    private val adapter by lazy { binding.accordionExpandedView.linearLayoutAdapter(context) }

    /**
     * The section's current open state. render sets it from state.expanded and toggle flips it.
     */
    var expanded = false

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Nested scrolling is turned off so the child list moves with an enclosing scroll view
        // instead of scrolling by itself.
        binding.accordionExpandedView.isNestedScrollingEnabled = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        with(binding) {
            accordionTitle.bind {
                text = state.title
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title3
                textColor = ColorPalette.MINE_SHAFT
            }
            accordionArrowImage.bind {
                it.imageDrawable = BasicIcon.CHEVRON_DOWN
                it.imageSize = IconSize.MEDIUM
                it.imageTint = ColorPalette.TUNDORA
            }
            customAccordionDivider.bind { }

            // Entries that are not Components are dropped and a null list counts as empty. For
            // example, [compA, "x", compB] shows two items.
            adapter.setNewList(state.expandedView.orEmpty().filterIsInstance<Component<*>>())

            expanded = state.expanded
            accordionExpandedView.isVisible = expanded
            // render sets the rotation directly with no animation; only toggle animates it. 180
            // degrees means open and 0 means closed.
            accordionArrowImage.rotation = if (expanded) EXPANDED_ARROW_ROTATION else 0f

            // The listeners are set again on every render and capture that render's state, so a
            // tap always reports to the latest onExpandListener.
            accordionTitle.setOnClickListener { toggle(state) }
            accordionArrowImage.setOnClickListener { toggle(state) }
        }
    }

    /** Flips the open state first, so the listener gets the new value. */
    private fun toggle(state: State) {
        if (expanded) {
            expanded = false
            animateGoneDescription()
        } else {
            expanded = true
            animateVisibleDescription()
        }
        // Only the owner's callback learns of the change. For example, if the section is opened
        // and then a re-render arrives with expanded still false, the section closes again.
        state.onExpandListener?.invoke(expanded)
    }

    /**
     * The list is hidden at once while the arrow turns back over time. The animator is returned so
     * a caller can adjust or chain it.
     */
    fun animateGoneDescription(): ViewPropertyAnimator {
        binding.accordionExpandedView.isVisible = false
        return binding.accordionArrowImage.animate().rotation(0f)
    }

    fun animateVisibleDescription(): ViewPropertyAnimator {
        binding.accordionExpandedView.isVisible = true
        return binding.accordionArrowImage.animate().rotation(EXPANDED_ARROW_ROTATION)
    }

    class State : ComponentState() {
        var title: String? = null
        /** The section's components, listed in order while the section is open. */
        var expandedView: List<*>? = null
        var expanded: Boolean = false
        var onExpandListener: ((Boolean) -> Unit)? = null
    }

    companion object {
        /**
         * Half a turn, so the down chevron points up while the section is open.
         */
        private const val EXPANDED_ARROW_ROTATION = 180f
    }
}
