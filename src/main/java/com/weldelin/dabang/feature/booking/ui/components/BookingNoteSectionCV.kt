/*
 * Renders the booking note section: a fixed title and subtitle, an optional "additional needs"
 * list item with an action button, and a note text area checked against an allowed character set.
 * The constructor inflates the layout, gives the list item an outlined background and adds a
 * generated button pinned to the item's bottom edge, keeping only that button's id for later
 * lookups. render refreshes the fee item and then binds the note. updateSelectAddFeeSection lets
 * callers change the component's state and redraw only the fee item.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingNoteSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import unnamed.BookingNoteSectionLambda

class BookingNoteSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingNoteSectionCV.State>(context, attributeSet, defStyle) {

    companion object {
        @VisibleForTesting
        const val MAX_NOTE_LENGTH = 200
    }

    internal lateinit var binding: CvBookingNoteSectionBinding
    /**
     * This generated id is the only link kept to the button added in init, and actionButtonCV
     * looks the button up by it on each use.
     */
    private val actionButtonId: Int?

    private val hasSelectFee get() = !state.selectAddFeeState?.selectedFees.isNullOrBlank()

    init {
        binding = CvBookingNoteSectionBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setContainerPadding(Spacing.x16, Spacing.x24)

        val selectAddFeeSectionCV = binding.selectAddFeeSectionCV
        selectAddFeeSectionCV.background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }

        // The action button is created here and added into the list item
        val actionButton = ButtonCV(selectAddFeeSectionCV.context).apply {
            id = View.generateViewId()
        }
        actionButtonId = actionButton.id
        selectAddFeeSectionCV.addView(actionButton)

        // Constrains the button to the parent's start, end and bottom edges, with no top
        // constraint.
        selectAddFeeSectionCV.setChildLayoutParams {
            connect(actionButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(actionButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(actionButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }

    }
    /**
     * Finds the button again on every access and yields null if no view has that id or the view is
     * not a ButtonCV, in which case refreshSelectAddFeeSection skips binding it.
     */
    private val actionButtonCV: ButtonCV?
        get() = actionButtonId?.let { id ->
            val view = binding.selectAddFeeSectionCV.findViewById<View>(id)
            view as? ButtonCV
        }

    private fun setNoteView(state: State) {
        // Edits are written back into state.note, so a later render keeps what was typed.
        binding.noteCv.bind(BookingNoteSectionLambda(state, this) as InputTextAreaCV.State.() -> Unit)
        // Valid notes contain only ASCII letters, digits, spaces, periods and commas, and a null
        // note becomes "" and passes. For example, "Room 3, near gate." passes, while "Hi!" fails
        // on the '!' and the error message appears on the field.
        val isNoteValid = state.note.orEmpty().matches(Regex("^[a-zA-Z0-9 .,]*$"))
        if (!isNoteValid)
            binding.noteCv.renderErrorView(null, context.getString(R.string.feature_booking_msg_note_booking_not_valid))
    }

    /**
     * Reads the component's current state rather than a passed-in one, so it works both from
     * render and after updateSelectAddFeeSection.
     */
    fun refreshSelectAddFeeSection() {
        with(binding) {
            val selectAddState = state.selectAddFeeState
            // A null selectAddFeeState hides both the heading and the list item, and nothing else
            // is bound.
            additionalRequestTitleTextView.isVisible = selectAddState != null
            selectAddFeeSectionCV.isVisible = selectAddState != null

            if (selectAddState != null) {
                selectAddFeeSectionCV.bind {
                    val commonMargin = Spacing.x16
                    componentMargin = Rectangle(vertical = commonMargin)
                    componentPadding = Rectangle(
                        left = commonMargin,
                        top = commonMargin,
                        bottom = commonMargin,
                    )

                    leftIcon = ImageHolder.State().apply {
                        imageSize = IconSize.MEDIUM
                        imageDrawable = AdvanceIcon.ADDITIONAL_CHARGE_FOR_ELECTRONICS
                        imageTint = ColorPalette.MINE_SHAFT
                    }
                    titleText = context.getString(R.string.feature_booking_title_any_additional_needs)

                    subtitleMaxLines = 2
                    subtitleStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                    // hasSelectFee reads the same selectAddFeeState object. Blank fees such as "
                    // " count as none, so the subtitle falls back to the prompt text.
                    subtitleText =
                        selectAddState.selectedFees.takeIf { hasSelectFee }
                            ?: context.getString(R.string.feature_booking_msg_can_choose_additional_needs)
                    marginSubTitleText = Rectangle(
                        commonMargin, Spacing.x4, commonMargin
                    )
                }
                actionButtonCV?.bind {
                    // With fees chosen, for example "Laundry", the button becomes a tertiary
                    // "change" button with an edit icon; otherwise it is a secondary "add" button
                    // with a plus icon.
                    if (hasSelectFee) {
                        buttonText =
                            context.getString(R.string.feature_booking_action_change_service_and_facility)
                        buttonType = ButtonCV.ButtonType.TERTIARY
                        buttonDrawable = BasicIcon.EDIT
                    } else {
                        buttonText =
                            context.getString(R.string.feature_booking_action_add_service_and_facility)
                        buttonType = ButtonCV.ButtonType.SECONDARY
                        buttonDrawable = BasicIcon.ADD_PLUS
                    }
                    buttonSize = ButtonCV.ButtonSize.SMALL
                    buttonWidth = 0
                    // The handler is read at tap time, so a null onSelectButtonClick makes the tap
                    // do nothing.
                    onClickListener = { selectAddState.onSelectButtonClick?.invoke() }
                }
            }
        }
    }

    /**
     * Only the fee item is redrawn after doUpdate. Changes made this way to note, hint or margin
     * appear only after the next full render.
     */
    fun updateSelectAddFeeSection(doUpdate: State.() -> Unit) {
        state.doUpdate()
        refreshSelectAddFeeSection()
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.titleCv.bind {
            text = context.getString(R.string.feature_booking_title_about_note)
        }

        binding.subtitleCv.bind {
            text = context.getString(R.string.feature_booking_msg_about_note)
        }
        refreshSelectAddFeeSection()
        setNoteView(state)
    }

    /**
     * When not blank, selectedFees becomes the item's subtitle, shown in up to two lines.
     */
    class SelectAddFeeState : ComponentState() {
        var selectedFees: CharSequence? = null
        var onSelectButtonClick: (() -> Unit)? = null
    }

    /**
     * Leaving selectAddFeeState null keeps the additional-needs heading and item hidden.
     */
    class State : ComponentState() {
        var hint: String? = null
        var note: String? = null
        var onTextChanged: ((String) -> Unit)? = null
        var onError: ((Boolean) -> Unit)? = null

        var selectAddFeeState: SelectAddFeeState? = null
    }
}
