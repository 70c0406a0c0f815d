/*
 * Draws a vertical list of radio options from a State and reports taps back through the state's
 * listener. Each call to render drops the previous rows and builds one set of nested LinearLayouts
 * per option inside the single RadioGroup. Each set holds the button and its description, an
 * optional label, a subtitle and an optional divider. Selection is handled by hand: taps land on
 * each option's container, and the radioButtons list is used to uncheck the other buttons.
 * currentState keeps the last rendered state so that tap handlers can look up the listener when a
 * tap happens.
 */
package com.weldelin.dabang.lib.ui.component.selection.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class RadioGroupCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
    ): FrameContainer<RadioGroupCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Read at tap time, so handlers call the listener of the most recently rendered state.
     */
    private var currentState: State? = null

    @VisibleForTesting
    val radioGroup = RadioGroup(context)

    /**
     * Filled in list order during render. The buttons sit nested inside LinearLayouts rather than
     * directly in radioGroup, so unchecking the others is done from this list.
     */
    private val radioButtons = ArrayList<AppCompatRadioButton>()

    init {
        radioGroup.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
        radioGroup.orientation = RadioGroup.VERTICAL
        addView(radioGroup)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        currentState = state

        // A null or empty list is passed on to ApplicationProvider.forceCrash instead of
        // rendering.
        state.radioButtonList
            ?.takeIf { it.isNotEmpty() }
            ?: ApplicationProvider.forceCrash("Radio Button List is Empty")

        // Both are cleared so that a second render does not keep stale buttons or duplicate rows.
        radioButtons.clear()

        radioGroup.removeAllViews()

        radioGroup.setComponentPadding(state.componentPadding)
        radioGroup.setComponentMargin(state.componentMargin)

        state.radioButtonList?.forEachIndexed { index, it ->

            val selectionIndex = it.id - 1

            // With three options and showDividers on, indexes 0 and 1 get a divider and the last
            // one does not.
            val showDivider = index < state.radioButtonList!!.size - 1 && state.showDividers

            /* Radio Root Container */
            val radioRootContainer = LinearLayout(context)
            radioRootContainer.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            radioRootContainer.orientation = LinearLayout.VERTICAL
            radioRootContainer.id = View.generateViewId()
            radioRootContainer.contentDescription = "Radio item $index: ${it.radioDescription}"

            val radioItemContainer = LinearLayout(context)
            radioItemContainer.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            radioItemContainer.orientation = LinearLayout.VERTICAL

            // A null spacing falls back to Spacing.x16, used for both top and bottom padding.
            val verticalPadding = it.radioButtonVerticalSpacing ?: Spacing.x16
            radioItemContainer.setViewPadding(top = verticalPadding, bottom = verticalPadding)

            radioItemContainer.id = View.generateViewId()
            radioItemContainer.contentDescription = "Radio container $index"

            val radioTitleContainer = LinearLayout(context)
            radioTitleContainer.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            radioTitleContainer.orientation = LinearLayout.HORIZONTAL
            radioTitleContainer.id = View.generateViewId()
            radioTitleContainer.contentDescription = "Radio title container $index"

            val radioRow = LinearLayout(context)
            radioRow.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            radioRow.orientation = LinearLayout.HORIZONTAL

            /* Radio Button Title */
            val radioItem = AppCompatRadioButton(context)
            radioItem.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // The view id is the option's own id, not a generated one.
            radioItem.id = it.id
            radioItem.setButtonDrawable(ContextCompat.getDrawable(radioItem.context, R.drawable.radio_button_state))
            radioItem.isEnabled = it.isEnabled
            radioItem.isChecked = it.isRadioSelected

            /* The container click listener will not work if the radio button has click listener */
            radioItem.isClickable = false
            // Focus is turned off as well, so that keyboard and accessibility focus goes to the
            // container that owns the click listener.
            radioItem.isFocusable = false

            val radioDescView = TextView(context)
            // A width of 0 with weight 1 gives the description whatever row width is left after
            // the button, offset 16 from it.
            radioDescView.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply {
                setMargins(Spacing.x16.value, 0, 0, 0)
            }
            radioDescView.setTypography(com.weldelin.dabang.lib.core.ui.R.style.Body2)
            radioDescView.text = it.radioDescription
            // Disabled options are greyed out by text colour as well as by the enabled flag.
            radioDescView.setTextColor(if (it.isEnabled) ColorPalette.MINE_SHAFT else ColorPalette.SILVER)
            radioDescView.isEnabled = it.isEnabled

            radioRow.addView(radioItem)
            radioRow.addView(radioDescView)
            // Child 0 is the radioItem added just above, so the list order matches
            // radioButtonList.
            radioButtons.add(radioRow.getChildAt(DEFAULT_INDEX) as AppCompatRadioButton)

            /* Radio Button Label */
            val radioLabelView = LabelCV(context)
            radioLabelView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                val margin = Spacing.x8.value
                setMargins(margin, 0, 0, 0)
            }
            // The label is always bound but is hidden when its text is null or blank.
            radioLabelView.isVisible = !it.labelText.isNullOrBlank()
            radioLabelView.bind {
                labelText = it.labelText
            }

            /* Radio Button Subtitle */
            val radioSubTitleView = TextView(context)
            radioSubTitleView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                val horizontalMargin = Spacing.x16.value
                val topMargin = Spacing.x4.value
                setMargins(horizontalMargin, topMargin, 0, 0)
            }
            radioSubTitleView.setTypography(com.weldelin.dabang.lib.core.ui.R.style.Body2)
            radioSubTitleView.text = it.subtitleText
            // Falls back to TUNDORA when no subtitle colour is given.
            radioSubTitleView.setTextColor(it.subtitleTextColor ?: ColorPalette.TUNDORA)
            radioSubTitleView.isVisible = !it.subtitleText.isNullOrBlank()
            // The left padding of 24 is added on top of the 16 left margin.
            radioSubTitleView.setViewPadding(left = Spacing.x24)

            radioTitleContainer.addView(radioRow)
            radioTitleContainer.addView(radioLabelView)

            radioItemContainer.addView(radioTitleContainer)
            radioItemContainer.addView(radioSubTitleView)

            radioRootContainer.addView(radioItemContainer)

            // The divider is added to the root container, below the item container, so it lies
            // outside the tappable area.
            if (showDivider) {
                val dividerView = DividerCV(context)
                dividerView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                dividerView.bind { }

                radioRootContainer.addView(dividerView)
            }
            // The listener sits on the item container, so taps on the title row or the subtitle
            // both select the option. Disabled options ignore taps.
            radioItemContainer.setOnClickListener { _ ->
                if (!it.isEnabled) return@setOnClickListener
                radioItem.isChecked = true
                // Arguments are (id - 1, option, list index). For example, the second option with
                // id 2 gives (1, option, 1). The listener runs before the other buttons are
                // unchecked. isRadioSelected is not updated here; only the views change.
                currentState?.onRadioSelectedListener?.invoke(selectionIndex, it, index)

                // Uncheck other radio buttons
                radioButtons.forEach { button ->
                    if (button !== radioItem) {
                        button.isChecked = false
                    }
                }
            }

            radioGroup.addView(radioRootContainer)
        }
    }

    /**
     * Configuration that is read on each render. Changes take effect only when render runs again.
     */
    class State: ComponentState() {
        var radioButtonList: List<RadioCVState>? = null
        var onRadioSelectedListener: ((Int, RadioCVState, Int) -> Unit)? = null
        /**
         * When true, a divider follows every option except the last.
         */
        var showDividers = false

        /**
         * Id of the option shown selected; setting it after radioButtonList marks that option and
         * clears the others.
         */
        var defaultValue: Int? = null
            set(value) {
                field = value
                // A null value, or an id that matches no option, leaves every option unselected.
                // Only the state objects change, so the views stay as they are until the next
                // render.
                radioButtonList?.forEach { it.isRadioSelected = it.id == value }
            }
    }
}
