/*
 * Renders a waiting-list room row with a photo, name, location, waiting-list count label and a
 * radio button that mirrors State.isChecked. The radio button itself is not clickable. A click on
 * the whole row calls clickListener with this view and then checks the button. Each render
 * reapplies padding, the click handler, the button state and all texts from roomTypeModel. That
 * model is never null because it defaults to an empty OwnerRoomTypeModel.
 */
package com.weldelin.dabang.views.roomowner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.databinding.ComponentRoomWaitingListBinding
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class RoomWaitingListCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<RoomWaitingListCV.State>(context, attributeSet, defStyle) {
    // =================================================================================================================
    // CONSTANTS
    // =================================================================================================================
    companion object {
        /**
         * A style of this component
         */
        const val DEFAULT_STYLE = 0
    }

    // =================================================================================================================
    // STATE
    // =================================================================================================================
    class State : ComponentState() {
        /**
         * The data model which populate in this component
         */
        var roomTypeModel = OwnerRoomTypeModel()

        /**
         * An indicator whether the radio button is checked
         */
        var isChecked: Boolean = false

        /**
         * An action when this component clicked
         */
        var clickListener: ((RoomWaitingListCV) -> Unit)? = null
    }

    // =================================================================================================================
    // PROPERTIES
    // =================================================================================================================
    /**
     * An view binding of this component
     */
    internal val binding = ComponentRoomWaitingListBinding.inflate(LayoutInflater.from(context), this, true)

    // =================================================================================================================
    // INITIALIZATIONS
    // =================================================================================================================
    init {
        // Takes the parent's full width with the height wrapping the content. No background is set
        // here, unlike the selected-item card.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // =================================================================================================================
    // OVERRIDE FUNCTIONS
    // =================================================================================================================
    override fun initState() = State()

    override fun render(state: State) = with(state) {
        // Padding comes from componentPadding rather than a fixed spacing, so it follows whatever
        // value is set there.
        setComponentPadding(componentPadding)

        // Missing photo data falls back to an empty URL string.
        binding.photoImageView.loadImageUrlWithPlaceHolderWithOption(roomTypeModel.photoUrl?.medium ?: "")
        // The listener runs before the button is checked, so it still sees the button's previous
        // state. The checked flag set here is not written back to State.isChecked, so the next
        // render restores the state's value.
        setOnClickListener {
            clickListener?.invoke(this@RoomWaitingListCV)
            binding.waitingRadioButton.isChecked = true
        }
        // Keeps the button from toggling through its own click, which leaves the row click handler
        // as the only path in this class that checks it.
        binding.waitingRadioButton.isClickable = false
        // The checked-change listener is cleared before isChecked is applied from state, so
        // restoring the state fires no callback.
        binding.waitingRadioButton.setOnCheckedChangeListener(null)
        binding.waitingRadioButton.isChecked = state.isChecked

        binding.nameWaitingKostTextView.bind { text = this@RoomWaitingListCV.state.roomTypeModel.name }
        // Location example: subdistrict A with regency B gives "A, B". An empty or missing regency
        // gives just "A", and a missing subdistrict yields an empty start.
        var location = this@RoomWaitingListCV.state.roomTypeModel.subdistrict?.name.orEmpty()
        if (this@RoomWaitingListCV.state.roomTypeModel.regency?.name?.isNotEmpty() == true) location += ", ${this@RoomWaitingListCV.state.roomTypeModel.regency?.name}"
        binding.locationWaitingKostTextView.bind { text = location }
        // A null total shows as 0, so the label reads "0 " followed by the waiting_list string.
        val totalWaitingList = this@RoomWaitingListCV.state.roomTypeModel.totalWaitingList ?: 0
        val waitingListText = "$totalWaitingList ${context?.getString(R.string.waiting_list)}"
        binding.numberWaitingKostLabelCV.bind { labelText = waitingListText }
    }
}
