/*
 * Builds a vertical column of divider, checkbox, description text and a full-width button, all
 * created and added once in init with their own margins. Callers configure ButtonTnCGroupCV.State,
 * whose properties delegate to nested checkbox and button states plus a few plain fields. Render
 * wires listeners into those nested states and binds the children. descriptionOnly decides whether
 * the checkbox or the description text is bound. A non-null externalCheckboxListener then replaces
 * the checkbox listener and rebinds the button after the normal binding.
 */
package com.weldelin.dabang.lib.ui.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import unnamed.BindingAction
import unnamed.ButtonTnCBinder
import unnamed.MultiCaseBinder
import unnamed.SwitchBindingLambda

class ButtonTnCGroupCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ButtonTnCGroupCV.State>(
    context, attributeSet, defStyle
) {

    /**
     * The children are exposed for tests; their order in the column is fixed by the addView calls
     * in init.
     */
    @VisibleForTesting
    val dividerCV = DividerCV(context)
    @VisibleForTesting
    val checkBoxCV = CheckBoxCV(context)
    @VisibleForTesting
    val buttonCV = ButtonCV(context)
    @VisibleForTesting
    val descriptionCV = TextViewCV(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(ColorPalette.WHITE)

        val dividerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 0)
        }
        dividerCV.layoutParams = dividerLayoutParams
        // The divider is bound once here, not in render, so state changes never rebind it.
        dividerCV.bind(MultiCaseBinder(20))
        addView(dividerCV)

        // The checkbox, description and button share Spacing.x16 side margins; the divider has
        // none, so it spans the full width.
        val checkBoxLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(Spacing.x16.value, 0, Spacing.x16.value, 0)
        }
        checkBoxCV.layoutParams = checkBoxLayoutParams
        addView(checkBoxCV)

        val textLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(Spacing.x16.value, Spacing.x12.value, Spacing.x16.value, Spacing.x8.value)
        }
        descriptionCV.layoutParams = textLayoutParams
        addView(descriptionCV)

        val buttonLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(Spacing.x16.value, 0, Spacing.x16.value, Spacing.x16.value)
        }
        buttonCV.layoutParams = buttonLayoutParams
        addView(buttonCV)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Runs before the binds below, so any enabled value they apply takes effect over this
        // call.
        buttonCV.setEnabled(false)

        val checkboxState = state.checkBoxCVState
        // The listener is stored on the nested state before that state is bound. It is replaced
        // again below when externalCheckboxListener is set.
        checkboxState.onCheckChangedListener = BindingAction(this, 20)

        val buttonState = state.buttonCVState
        buttonState.onClickListener = SwitchBindingLambda(17, state, this)

        // Only its null-ness is tested here; descriptionCV is bound through ButtonTnCBinder with
        // the whole state.
        val descriptionOnly = state.descriptionOnly
        if (descriptionOnly != null) {
            checkBoxCV.gone()
            descriptionCV.bind(ButtonTnCBinder(state, 0))
        } else {
            checkBoxCV.bind(checkboxState)
            descriptionCV.gone()
        }

        // Bound after the branch, so buttonState already holds the click listener set above.
        buttonCV.bind(buttonState)

        // Runs last. With externalCheckboxListener set, the checkbox listener from above is
        // overwritten and buttonCV is bound a second time, with ButtonTnCBinder(state, 2).
        state.externalCheckboxListener?.let {
            checkboxState.onCheckChangedListener = ButtonTnCBinder(state, 1)
            buttonCV.bind(ButtonTnCBinder(state, 2))
        }
    }

    class State: ComponentState() {
        /**
         * description, isChecked, isClickableDescription and onCheckChangedListener all delegate
         * to this nested state.
         */
        internal val checkBoxCVState = CheckBoxCV.State().apply {
            this.checkBoxDescriptionType = CheckBoxCV.Type.DEFAULT
        }
        /**
         * Starts with the PRIMARY type and buttonWidth -1; buttonText, buttonLoading, buttonSize,
         * isButtonEnabled and buttonOnClickListener delegate to it.
         */
        internal val buttonCVState = ButtonCV.State().apply {
            this.buttonWidth = -1
            this.buttonType = ButtonCV.ButtonType.PRIMARY
        }
        var descriptionOnly: CharSequence? = null

        /**
         * Plain fields with no delegation. Render tests only externalCheckboxListener and
         * descriptionOnly itself; the state is also handed to the binders.
         */
        var externalCheckboxListener: ((Boolean) -> Unit)? = null
        var buttonConfirmClickListener: ((View) -> Unit)? = null
        var isOverrideButtonLoading = false

        var buttonSize: ButtonCV.ButtonSize
            get() = buttonCVState.buttonSize
            set(value) {
                buttonCVState.buttonSize = value
            }

        var isChecked: Boolean
            get() = checkBoxCVState.isChecked
            set(value) {
                checkBoxCVState.isChecked = value
            }
        var buttonLoading: Boolean
            get() = buttonCVState.isLoading
            set(value) {
                buttonCVState.isLoading = value
            }

        var onCheckChangedListener: ((Boolean) -> Unit)?
            get() = checkBoxCVState.onCheckChangedListener
            set(value) {
                checkBoxCVState.onCheckChangedListener = value
            }
        var buttonOnClickListener: ((View) -> Unit)?
            get() = buttonCVState.onClickListener
            set(value) {
                buttonCVState.onClickListener = value
            }

        var description: CharSequence?
            get() = checkBoxCVState.checkBoxDescription
            set(value) {
                checkBoxCVState.checkBoxDescription = value
            }
        var buttonText: String?
            get() = buttonCVState.buttonText
            set(value) {
                buttonCVState.buttonText = value
            }
        var isClickableDescription: Boolean
            get() = checkBoxCVState.isLinkClickable
            set(value) {
                checkBoxCVState.isLinkClickable = value
            }
        var isButtonEnabled: Boolean
            get() = buttonCVState.isEnabled
            set(value) {
                buttonCVState.isEnabled = value
            }
    }
}
