/*
 * Chooses which of an info text, a divider, a primary button and a secondary button to show from
 * waiting-list flags in State. render hides all four, then takes one of three paths: waiting list
 * inactive shows only an ask-owner primary button; active but not submitted, or with an active
 * room contract, shows a join button plus the secondary button; submitted without a contract shows
 * the divider, an info message and the secondary button. The private state builders return fresh
 * view states and make their view visible as a side effect, so a view appears only when its
 * builder is called.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.databinding.CvWaitingListButtonGroupBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import kotlin.jvm.JvmOverloads
import unnamed.WaitingListButtonClickListener

class WaitingListButtonGroupCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<WaitingListButtonGroupCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvWaitingListButtonGroupBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        // Reset visibility on every render so views shown for an earlier state do not stay visible
        // when the path changes.
        binding.infoTextViewCV.gone()
        binding.waitingListDividerCV.gone()
        binding.primaryButtonCV.gone()
        binding.secondaryButtonCV.gone()

        when {
            state.isWaitingListActive -> {
                when {
                    // An active room contract leads to the join path even when the waiting list
                    // was already submitted.
                    !state.isWaitingListSubmitted || state.hasAnActiveRoomContract -> {
                        updateSecondaryButton()
                        binding.primaryButtonCV.bind(getPrimaryButtonState().apply {
                            this.buttonText = binding.primaryButtonCV.context.getString(R.string.join_waiting_list)
                            this.buttonDrawable = BasicIcon.NOTIFICATION
                        })
                    }
                    else -> {
                        binding.waitingListDividerCV.visible()
                        binding.waitingListDividerCV.bind {}
                        binding.infoTextViewCV.bind(getInfoTextViewState().apply {
                            // The message text depends only on isControlledProperty; both choices
                            // are string resources.
                            this.text = if (this@WaitingListButtonGroupCV.state.isControlledProperty) {
                                binding.infoTextViewCV.context.getString(R.string.you_are_on_waiting_list_we_will_contact_if_room_opens_up)
                            } else {
                                binding.infoTextViewCV.context.getString(R.string.you_are_on_waiting_list_owner_will_contact_if_room_opens_up)
                            }
                        })

                        updateSecondaryButton()
                    }
                }
            }
            else -> binding.primaryButtonCV.bind(getPrimaryButtonState().apply {
                this.buttonDrawable = BasicIcon.CHAT
                this.buttonText = context.getString(R.string.ask_owner)
            })
        }
    }

    /**
     * Starts from the italic Label4 style in EMPEROR color; the also block shows the info view
     * before the caller sets the text and binds it.
     */
    private fun getInfoTextViewState(): TextViewCV.State =
        TextViewCV.State().apply {
            this.textColor = ColorPalette.EMPEROR
            this.textStyle = R.style.Label4Italic
        }.also {
            binding.infoTextViewCV.visible()
        }

    // Secondary action depends on property type and available alternatives; hidden when none apply
    fun updateSecondaryButton() {
        // getSecondaryButtonState runs first and makes the button visible, then this apply block
        // runs, so the gone() below comes after that visible() call. It reads this component's
        // current state, so calling it alone refreshes only the secondary button.
        binding.secondaryButtonCV.bind(getSecondaryButtonState().apply {
            if (!this@WaitingListButtonGroupCV.state.isControlledProperty) {
                this.buttonText = binding.secondaryButtonCV.context.getString(R.string.ask_owner)
                this.buttonDrawable = BasicIcon.CHAT
            } else {
                // Another room type takes precedence over another recommendation; neither case
                // sets an icon.
                when {
                    this@WaitingListButtonGroupCV.state.hasAnotherRoomType -> {
                        this.buttonText = binding.secondaryButtonCV.context.getString(R.string.see_other_type)
                    }
                    this@WaitingListButtonGroupCV.state.hasAnotherRecommendation -> {
                        this.buttonText = binding.secondaryButtonCV.context.getString(R.string.see_other_kos)
                    }
                    else -> binding.secondaryButtonCV.gone()
                }
            }
        })
    }

    /**
     * The primary button stretches between its constraints while the secondary one wraps its text;
     * the primary listener gets argument 1 and the secondary 0, along with this component and the
     * button state.
     */
    private fun getPrimaryButtonState(): ButtonCV.State =
        ButtonCV.State().apply {
            this.buttonWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            this.buttonSize = ButtonCV.ButtonSize.MEDIUM
            this.onClickListener = WaitingListButtonClickListener(this@WaitingListButtonGroupCV, this, 1)
        }.also {
            binding.primaryButtonCV.visible()
        }

    private fun getSecondaryButtonState(): ButtonCV.State =
        ButtonCV.State().apply {
            this.buttonType = ButtonCV.ButtonType.SECONDARY
            this.buttonWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT
            this.buttonSize = ButtonCV.ButtonSize.MEDIUM
            this.onClickListener = WaitingListButtonClickListener(this@WaitingListButtonGroupCV, this, 0)
        }.also {
            binding.secondaryButtonCV.visible()
        }

    override fun initState() = State()

    /**
     * All flags default to false, so a fresh State renders only the ask-owner primary button.
     */
    class State: ComponentState() {
        var hasAnotherRoomType = false
        var hasAnotherRecommendation = false
        var isWaitingListActive = false
        var isWaitingListSubmitted = false
        var hasAnActiveRoomContract = false
        var isControlledProperty = false

        var onSecondaryButtonClick: ((String) -> Unit)? = null
        var onPrimaryButtonClick: ((String) -> Unit)? = null
    }
}
