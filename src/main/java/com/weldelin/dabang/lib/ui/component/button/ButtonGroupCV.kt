/*
 * Lays out two ButtonCV children, a primary and a secondary, inside a white LinearContainer,
 * either alone, stacked or side by side. Callers set flags and texts on ButtonGroupCV.State, whose
 * delegating properties write into two nested ButtonCV.State objects. Render binds each button to
 * its nested state and re-attaches the children in the order the flags pick. The two buttons are
 * created once and reused, so each render detaches them before adding them again.
 */
package com.weldelin.dabang.lib.ui.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ButtonGroupCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ButtonGroupCV.State>(context, attributeSet, defStyle) {

    /**
     * Created once per view; render only rebinds and re-parents them, so references callers hold
     * keep pointing at the shown buttons.
     */
    val buttonPrimary = ButtonCV(context)
    val buttonSecondary = ButtonCV(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ColorPalette.WHITE)
        // Default padding; render replaces it only when state.componentPadding is non-null.
        setComponentPadding(Rectangle(Spacing.x16, Spacing.x12))
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        state.componentPadding?.also { setComponentPadding(it) }

        // Fixed resource ids are set on every render so lookups by id, such as findViewById, find
        // the buttons.
        val primaryButtonId = R.id.primaryButton
        buttonPrimary.id = primaryButtonId
        buttonPrimary.bind(state.primaryButtonState)

        val secondaryButtonId = R.id.secondaryButton
        buttonSecondary.id = secondaryButtonId
        buttonSecondary.bind(state.secondaryButtonState)

        // The single-button flags are checked before alignment, and primary wins: with both
        // isSinglePrimaryButton and isSingleSecondaryButton true, only the primary is shown. These
        // branches return before orientation is set, so it keeps its previous value.
        if (state.isSinglePrimaryButton) {
            buttonPrimary.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Detaching first lets render run again without addView throwing because the child
            // already has a parent. The other button is removed too, so it does not stay attached
            // if a previous render added it.
            buttonSecondary.removeFromParent()
            buttonPrimary.removeFromParent()
            this.addView(buttonPrimary)
            return
        }

        if (state.isSingleSecondaryButton) {
            buttonSecondary.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            buttonPrimary.removeFromParent()
            buttonSecondary.removeFromParent()
            this.addView(buttonSecondary)
            return
        }

        // Vertical: primary above secondary, with Spacing.x16 passed as the last setViewMargin
        // argument of the primary only.
        if (state.isButtonAlignmentVertical) {
            this.orientation = VERTICAL

            // New LayoutParams start with zero margins, which drops the margin an earlier
            // horizontal render gave the secondary.
            buttonSecondary.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            buttonPrimary.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            buttonPrimary.setViewMargin(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x16)

            buttonPrimary.removeFromParent()
            this.addView(buttonPrimary)

            buttonSecondary.removeFromParent()
            this.addView(buttonSecondary)
        } else {
            this.orientation = HORIZONTAL

            // Both take weight 1f so the row is split evenly. The secondary is added first, so it
            // sits at the start, and it carries the Spacing.x16 margin.
            buttonSecondary.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f)
            buttonPrimary.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f)
            buttonSecondary.setViewMargin(Spacing.x0, Spacing.x0, Spacing.x16, Spacing.x0)

            buttonSecondary.removeFromParent()
            this.addView(buttonSecondary)

            buttonPrimary.removeFromParent()
            this.addView(buttonPrimary)
        }
    }

    class State: ComponentState() {
        /**
         * Only consulted when neither single flag is set: true stacks the buttons, false puts them
         * in one row.
         */
        var isButtonAlignmentVertical: Boolean = false

        var isSinglePrimaryButton = false
        var isSingleSecondaryButton = false

        /**
         * Starts with the PRIMARY type and buttonWidth -1; the public properties below delegate to
         * it.
         */
        internal val primaryButtonState = ButtonCV.State().apply {
            buttonWidth = -1
            buttonType = ButtonCV.ButtonType.PRIMARY
        }
        /**
         * Same defaults as the primary except for the TERTIARY type.
         */
        internal var secondaryButtonState = ButtonCV.State().apply {
            buttonWidth = -1
            buttonType = ButtonCV.ButtonType.TERTIARY
        }

        /**
         * Reads only the primary. The setter writes both, so they match unless a nested state is
         * changed directly.
         */
        var buttonSize: ButtonCV.ButtonSize
            get() = primaryButtonState.buttonSize
            set(value) {
                primaryButtonState.buttonSize = value
                secondaryButtonState.buttonSize = value
            }

        var primaryButtonOnClickListener: ((View) -> Unit)?
            get() = primaryButtonState.onClickListener
            set(value) {
                primaryButtonState.onClickListener = value
            }
        var primaryButtonText: String?
            get() = primaryButtonState.buttonText
            set(value) {
                primaryButtonState.buttonText = value
            }
        var isPrimaryButtonEnabled: Boolean
            get() = primaryButtonState.isEnabled
            set(value) {
                primaryButtonState.isEnabled = value
            }

        var secondaryButtonOnClickListener: ((View) -> Unit)?
            get() = secondaryButtonState.onClickListener
            set(value) {
                secondaryButtonState.onClickListener = value
            }
        var secondaryButtonText: String?
            get() = secondaryButtonState.buttonText
            set(value) {
                secondaryButtonState.buttonText = value
            }
        var isSecondaryButtonEnabled: Boolean
            get() = secondaryButtonState.isEnabled
            set(value) {
                secondaryButtonState.isEnabled = value
            }
    }

    companion object {
        /**
         * Does nothing when the view has no parent or its parent is not a ViewGroup, so render can
         * call it on buttons not yet attached.
         */
        fun View.removeFromParent() {
            (this.parent as? ViewGroup)?.removeView(this)
        }
    }
}
