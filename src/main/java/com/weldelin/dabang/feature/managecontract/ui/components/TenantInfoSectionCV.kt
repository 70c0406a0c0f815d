/*
 * Renders a tenant summary section by copying one State onto the inflated child views. The State
 * extends the owner card's State to reuse its avatar, name, room number and rent count fields. It
 * adds a phone number, a check-in date, an optional status label and an edit button for the room
 * number. The label and the edit button depend on values the caller puts in the State, and the
 * edit button appears only when editing is allowed and an action is set.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.weldelin.dabang.feature.managecontract.databinding.ComponentTenantInfoSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class TenantInfoSectionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<TenantInfoSectionCV.State>(context, attrs, defStyle) {
    internal var binding: ComponentTenantInfoSectionBinding

    init {
        // Attaches the layout's views directly to this container; render reads them through
        // binding.
        binding = ComponentTenantInfoSectionBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    @SuppressLint("SetTextI18n")
    override fun render(state: State) {
        binding.run {
            componentTenantAvatar.bind {
                avatarUrl = state.getAvatarUrl()
            }
            componentTenantName.text = state.getTenantName().orEmpty()
            // The label is bound only when a label state is set; with null it is left as it was,
            // so a reused view keeps its previous label.
            state.getLabelStyle()?.let { labelState ->
                componentStatusLabel.bind(labelState)
            }
            componentTenantPhoneNumber.text = state.getPhoneNumber().toString()
            componentWhatsappIcon.bind {
                // The WhatsApp icon is tinted green on every render, whatever the state holds.
                it.imageTint = ColorPalette.GREEN
            }
            componentCheckinDate.text = state.getCheckinDate().toString()
            componentRoomNumber?.text = state.getRoomNumber()
                .orEmpty()
                .let { roomName ->
                    if (roomName.length > MAX_TEXT_CHAR) {
                        // For example, a 30-character room name keeps its first 25 characters plus
                        // "...", for 28 in all; the limit here is MAX_TEXT_CHAR, not the 13 used
                        // by OwnerContractCV.
                        roomName.replaceRange(MAX_TEXT_CHAR, roomName.length, "...")
                    } else {
                        roomName
                    }
                }

            // Wraps the rent count in parentheses, so "3" shows as "(3)".
            componentRentCount.text = "(${state.getRentCount()})"

            // The edit button is shown, with its click action, only when editing is allowed and an
            // action is given.
            componentEditRoomNumber.isVisible =
                state.getCanEdit() && state.getOnEditRoomNumberClick() != null
            // isVisible was just set from this state, so the button is configured only when it
            // shows. With no action it is hidden and keeps whatever binding it had before.
            state.getOnEditRoomNumberClick()?.let { editAction ->
                if (componentEditRoomNumber.isVisible) {
                    componentEditRoomNumber.bind {
                        buttonText = context.getString(R.string.feature_manage_contract_action_edit)
                        buttonType = ButtonCV.ButtonType.SECONDARY
                        buttonSize = ButtonCV.ButtonSize.SMALL
                        // The click runs the action captured at this render.
                        onClickListener = { editAction.invoke() }
                    }
                }
            }
        }
    }

    /**
     * Because it extends the owner card's State, fields such as status, code and the item click
     * listener also exist here, though this render does not read them.
     */
    class State : OwnerContractCV.State() {
        /**
         * Unlike the other fields, this one is private and reachable only through the getter and
         * setter.
         */
        private var labelState: LabelCV.State? = null
        fun getLabelStyle() = labelState
        fun setLabelStyle(labelState: LabelCV.State?) {
            this.labelState = labelState
        }

        internal var phoneNumber: String? = null
        fun getPhoneNumber() = phoneNumber
        fun setPhoneNumber(phoneNumber: String?) {
            this.phoneNumber = phoneNumber
        }

        internal var checkinDate: String? = null
        fun getCheckinDate() = checkinDate
        fun setCheckinDate(checkinDate: String?) {
            this.checkinDate = checkinDate
        }

        internal var onEditRoomNumberClick: (() -> Unit)? = null
        fun getOnEditRoomNumberClick() = onEditRoomNumberClick
        fun setOnEditRoomNumberClick(onEditRoomNumberClick: (() -> Unit)?) {
            this.onEditRoomNumberClick = onEditRoomNumberClick
        }

        /**
         * Defaults to false, so the edit button stays hidden unless the caller enables it, even
         * when an action is set.
         */
        internal var canEdit: Boolean = false
        fun getCanEdit() = canEdit
        fun setCanEdit(canEdit: Boolean) {
            this.canEdit = canEdit
        }
    }

    companion object {
        /**
         * Room names longer than this are cut to this many characters before "..." is added.
         */
        const val MAX_TEXT_CHAR = 25
    }
}
