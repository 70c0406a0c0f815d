/*
 * Shows one row per room entity: number, name and floor fields, an occupied checkbox, an optional
 * end date and a more-action button, and sends user edits back through constructor callbacks.
 * setRoomList replaces the list and clears the active-row state, and bind then fills each row.
 * Text watchers report name and floor edits only once isFirstLoad has been cleared 200 ms after
 * the list is set, so values written during binding are not reported as edits. The adapter tracks
 * a single active row in currentActivePosition, currentActiveView and currentActiveBinding.
 * highlightItem, bind, getCurrentActiveView and the activity-wide error listener all read or
 * change that state. Rows whose entity is disabled are drawn read-only and show an information
 * tooltip.
 */
package com.weldelin.dabang.adapters.roomowner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.entities.RoomAllotmentEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.buildTooltipButton
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.dormelor.pay.helpers.setErrorView
import unnamed.MultiFocusChangeListener
import unnamed.RoomAllotmentEditListener
import unnamed.RoomAllotmentFocusListener
import unnamed.SwitchCheckedListener

/**
 * Callbacks are invoked from bind's listeners: onUpdateName and onUpdateFloor from the text
 * watchers, moreAction from the menu icon, onRefreshNewData 200 ms after a new row is bound, and
 * onErrorRoomName from the activity's error listener.
 */
class RoomAllotmentAdapter(
    context: Context,
    val roomList: MutableList<RoomAllotmentEntity>,
    private val onUpdateName: (type: Int, value: String, id: Int, mobileId: String) -> Unit,
    private val onUpdateFloor: (type: Int, value: String) -> Unit,
    internal val onUpdateAvailable: (type: Int, value: Boolean) -> Unit,
    private val moreAction: (position: Int, mobileId: String, isFilled: Boolean, isEdited: Boolean, isNewData: Boolean) -> Unit,
    internal val onRefreshNewData: (position: Int) -> Unit,
    internal val onErrorRoomName: (position: Int, value: String) -> Unit
) :
    RecyclerAdapter<RoomAllotmentEntity, RoomAllotmentAdapter.RoomAllotmentViewHolder>(context, roomList) {

    /**
     * Shown in every row's "from total" text; page only affects row numbering.
     */
    var totalRoom = 0
    var page = 1
    /**
     * -1 means no row is active; setRoomList resets it to that value.
     */
    var currentActivePosition = -1
    var currentActiveView: View? = null
    /**
     * Kept so that highlightItem can clear the selected style of the previous row, and so the
     * activity error listener can write into the active row's error label.
     */
    private var currentActiveBinding: ItemRoomAllotmentBinding? = null
    /**
     * While true, bind's watchers skip their callbacks, so setText during binding is not sent back
     * as a user edit.
     */
    var isFirstLoad = true
    var isShowMoreAction: Boolean = true
    /**
     * When true, non-new enabled rows stay editable. On a disabled first row it is cleared once
     * after a focus listener is installed.
     */
    var isNeedShowingFtue : Boolean = false

    val adapterSize: Int
        get() = roomList.size

    override fun loadMore() {}

    /**
     * position must be a valid index; otherwise the list access throws.
     */
    fun refreshNewData(position: Int){
        roomList[position].isNewData = false
    }

    /**
     * A null items argument leaves an empty list. All active-row fields are cleared before
     * notifyDataSetChanged, so the rebind does not restyle or write into views from the old data.
     */
    fun setRoomList(
        page: Int,
        items: MutableList<RoomAllotmentEntity>?,
        totalRoom: Int,
        isShowMoreAction: Boolean,
        isNeedShowingFtue: Boolean = false
    ) {
        this.roomList.clear()
        this.roomList.addAll(items ?: ArrayList())
        this.page = page
        this.totalRoom = totalRoom
        this.currentActivePosition = -1
        this.currentActiveView = null
        this.currentActiveBinding = null
        this.isFirstLoad = true
        this.isShowMoreAction = isShowMoreAction
        this.isNeedShowingFtue = isNeedShowingFtue
        // Handler() uses the calling thread's looper, so this must be called on a looper thread.
        // Binds that run before the 200 ms pass see isFirstLoad as true and do not report their
        // setText calls.
        Handler().postDelayed({
            isFirstLoad = false
        }, 200)
        notifyDataSetChanged()
    }

    /**
     * Stores the inverse: isAvailable true gives occupied false. isEdited is later passed on
     * through moreAction.
     */
    fun updateAvailable(position: Int, isAvailable: Boolean) {
        roomList[position].occupied = !isAvailable
        roomList[position].isEdited = true
    }

    fun updateFloor(position: Int, floor: String) {
        roomList[position].floor = floor
        roomList[position].isEdited = true
    }

    fun updateName(position: Int, name: String) {
        roomList[position].name = name
        roomList[position].isEdited = true
    }

    /**
     * Only stores the message. The row shows it the next time it is bound, through
     * showErrorMessage.
     */
    fun setErrorRoomName(position: Int, errorMessage: String) {
        roomList[position].errorMessage = errorMessage
    }

    /**
     * The callback is skipped entirely when no view is active.
     */
    fun getCurrentActiveView(currentActiveView: (activePosition: Int, view: View) -> Unit) {
        this.currentActiveView?.let { view ->
            currentActiveView.invoke(currentActivePosition, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomAllotmentAdapter.RoomAllotmentViewHolder =
        RoomAllotmentViewHolder(
            ItemRoomAllotmentBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    inner class RoomAllotmentViewHolder(
        val binding: ItemRoomAllotmentBinding
    ) : BaseViewHolder(binding.root) {
        // Holds the name field's original key listener before disableEditing sets it to null, so
        // new rows can be made editable again later.
        internal var keyListener: KeyListener? = null
        // The watchers are kept so that the next bind can remove them before calling setText.
        // Otherwise a recycled holder would collect watchers that report edits for items it no
        // longer shows.
        private var nameWatcher: TextWatcher? = null
        private var floorWatcher: TextWatcher? = null

        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: RoomAllotmentEntity) {
            with(binding) {
                filledRoomCheckBox.setButtonDrawable(com.dormelor.pay.R.drawable.bg_checkbox_green)
                // Rows are numbered across pages of 10 items
                numberTextView.text = ("${(adapterPosition + 1) + (page * 10 - 10)}")
                nameWatcher?.let { roomNameEditText.removeTextChangedListener(it) }
                floorWatcher?.let { floorEditText.removeTextChangedListener(it) }
                roomNameEditText.setText(item.name)
                floorEditText.setText(item.floor ?: "")
                // The floor error is shown only when the floor is longer than 50 characters. For
                // example 51 characters shows it, while null or 50 characters hides it.
                labelFloorErrorView.visibility = if (item.floor?.length?.takeIf {
                        it > 50
                    } != null) View.VISIBLE else View.GONE
                floorEditText.setErrorView(labelFloorErrorView.isVisible, false)
                filledRoomCheckBox.isChecked =
                    item.occupied
                fromTotalRoomTextView.text = String.format(
                    context.getString(com.weldelin.dabang.R.string.msg_from_total_room),
                    totalRoom.toString()
                )

                // Restores any error that was stored on the entity with setErrorRoomName.
                showErrorMessage(item.errorMessage)

                optionMoreImageView.isVisible = isShowMoreAction
                optionMoreImageView.setOnClickListener {
                    moreAction.invoke(
                        adapterPosition,
                        item.mobileId.orEmpty(),
                        !item.occupied,
                        item.isEdited,
                        item.isNewData
                    )
                }
                availableDateRoomTextView.isVisible = item.occupiedEndDate != null

                if (availableDateRoomTextView.isVisible){
                    availableQuestionTextView.setTypography(com.weldelin.dabang.lib.core.ui.R.style.Title5)
                }

                availableDateRoomTextView.text = context.getString(
                    com.weldelin.dabang.R.string.msg_occupied_end_date,
                    DateHelper.convertDateFormat(
                        item.occupiedEndDate,
                        DateHelper.ARG_DATE_FORMAT_SERVER,
                        "dd MMMM yyyy"
                    )
                )

                // Enabled rows: inputs are turned on and listeners are attached. Whether a field
                // can actually be typed into depends on isNewData and isNeedShowingFtue below.
                if (!item.disable) {
                    availableQuestionTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.weldelin.dabang.R.color.mine_shaft
                        )
                    )
                    roomNameEditText.isEnabled = true
                    floorEditText.isEnabled = true
                    filledRoomCheckBox.isEnabled = true
                    informationImageView.visibility = View.GONE

                    // The binding is recorded again when the active position is rebound, because a
                    // recycled holder may now show that row.
                    if (adapterPosition == currentActivePosition) {
                        currentActiveBinding = binding
                        numberTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.weldelin.dabang.R.color.white
                            )
                        )
                        bgCircleView.isSelected = true
                    } else {
                        numberTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.charcoal_grey
                            )
                        )
                        bgCircleView.isSelected = false
                    }

                    // Only the first non-null listener is cached. After disableEditing sets the
                    // field's listener to null, the cached one stays in place.
                    keyListener =
                        if (keyListener == null && roomNameEditText.keyListener != null) roomNameEditText.keyListener else keyListener

                    roomNameEditText.setOnClickListener(RoomAllotmentEditListener(binding, this@RoomAllotmentViewHolder, 0))
                    floorEditText.setOnClickListener(RoomAllotmentEditListener(binding, this@RoomAllotmentViewHolder, 1))
                    roomNameEditText.onFocusChangeListener = RoomAllotmentFocusListener(this@RoomAllotmentViewHolder, binding, item, this@RoomAllotmentAdapter)
                    floorEditText.onFocusChangeListener = MultiFocusChangeListener(2, this@RoomAllotmentViewHolder, binding)

                    // This static listener is replaced on every enabled bind. It reads only
                    // adapter-level state, so it behaves the same whichever holder set it last.
                    OwnerRoomAllotmentActivity.adapterListener = object:
                        OwnerRoomAllotmentActivity.AdapterListener {
                        override fun setErrorRoomName(position: Int, errorMessage: String) {
                            this@RoomAllotmentAdapter.onErrorRoomName(position, errorMessage)
                            val activeBinding = currentActiveBinding
                            // Views are updated directly only for the active row. Other rows show
                            // the message only when they are next bound with their stored
                            // errorMessage.
                            if (position == currentActivePosition && currentActiveView != null && activeBinding != null){
                                activeBinding.labelErrorView.visibility = if (errorMessage.isNotBlank()) View.VISIBLE else View.GONE
                                activeBinding.labelErrorView.text = errorMessage
                                activeBinding.roomNameEditText.setErrorView(activeBinding.labelErrorView.isVisible, false)
                            }
                        }
                    }

                    nameWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // adapterPosition is read when the text changes, while id and mobileId
                            // come from the item captured at bind time. A null id is sent as 0.
                            if (!isFirstLoad) onUpdateName.invoke(
                                adapterPosition,
                                s.toString(),
                                item.id ?: 0,
                                item.mobileId.orEmpty()
                            )
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    }.also { roomNameEditText.addTextChangedListener(it) }

                    floorWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            if (!isFirstLoad) {
                                onUpdateFloor.invoke(adapterPosition, s.toString())
                                // Applies the same 50-character rule as bind, but live as the user
                                // types.
                                labelFloorErrorView.isVisible = s.toString().length > 50
                                floorEditText.setErrorView(labelFloorErrorView.isVisible, false)
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    }.also { floorEditText.addTextChangedListener(it) }

                    filledRoomCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(this@RoomAllotmentAdapter, this@RoomAllotmentViewHolder, binding, 0))

                    // New rows get their cached key listener back and become focusable. If no
                    // listener was ever cached, nothing changes. The refresh callback runs 200 ms
                    // later with the position current at that moment.
                    if (item.isNewData){
                        keyListener?.let { keyListener ->
                            roomNameEditText.apply {
                                this.keyListener = keyListener
                                ellipsize = null
                                isFocusable = true
                                Handler().postDelayed(({
                                onRefreshNewData.invoke(adapterPosition)
                            }), 200)

                            }
                        }
                    }else {
                        // Existing rows are read-only unless the first-use guidance is being
                        // shown.
                        if (!isNeedShowingFtue){
                            roomNameEditText.disableEditing()
                            floorEditText.disableEditing()
                        }
                    }
                } else {
                    // Disabled rows: inputs are greyed and turned off, and a tooltip explains why.
                    availableQuestionTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.weldelin.dabang.R.color.grey_disabled
                        )
                    )
                    roomNameEditText.isEnabled = false
                    floorEditText.isEnabled = false
                    filledRoomCheckBox.isEnabled = false
                    informationImageView.visibility = View.VISIBLE
                    // The cast requires the adapter's context to be an Activity whenever a
                    // disabled row is bound.
                    informationImageView.buildTooltipButton(
                        activity = context as Activity,
                        message = context.getString(com.weldelin.dabang.R.string.msg_info_room_booking),
                        backgroundIdView = com.weldelin.dabang.core.R.drawable.bg_back_light_radius_8
                    )

                    // Runs only for a disabled first row, and only once, because the flag is
                    // cleared here. Focusing the name field then records that row as active
                    // without force, so the selected style is not applied.
                    if (isNeedShowingFtue && adapterPosition == 0){
                        isNeedShowingFtue = false
                        roomNameEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
                            override fun onFocusChange(view: View, hasFocus: Boolean) {
                                if (hasFocus) {
                                    highlightItem(adapterPosition, root, false)
                                }
                            }
                        }
                    }

                }
                // A relayout of the total-room text is posted 200 ms after binding.
                fromTotalRoomTextView.postDelayed({
                    fromTotalRoomTextView.requestLayout()
                }, 200)
            }
        }

        // Forwards to the companion helper so that bind can call it on either field.
        private fun EditText.disableEditing() = disableEditing(this)

        // This does nothing when the position is already active. Otherwise it clears the selected
        // style on the previously active row's binding, records the view, binding and position, and
        // applies the selected style only when force is true.
        fun highlightItem(position: Int, view: View, force: Boolean) {
            if (position != currentActivePosition) {
                if (currentActiveView != null){
                    currentActiveBinding?.bgCircleView?.isSelected = false
                    currentActiveBinding?.numberTextView?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.charcoal_grey
                        )
                    )
                }

                // The view and binding are recorded even when force is false, so a later switch
                // can still clear this row's style.
                currentActiveView = view
                currentActiveBinding = binding
                if (force && currentActiveView != null) {
                    binding.bgCircleView.isSelected = true
                    binding.numberTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.weldelin.dabang.R.color.white
                        )
                    )
                }
                currentActivePosition = position
            }
        }

        // A blank value hides the label and turns the field's error state off. For example, ""
        // hides it and "Required" shows it.
        fun showErrorMessage(value: String) {
            with(binding){
                roomNameEditText.setErrorView(value.isNotBlank(), false)
                labelErrorView.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
                labelErrorView.text = value
            }
        }
    }

    companion object {
        /** Read-only here means no key listener, not focusable and ellipsized at the end. */
        internal fun disableEditing(editText: EditText) {
            // Setting the key listener to null is what blocks typing. The cached keyListener in
            // bind undoes this for new rows.
            editText.keyListener = null
            editText.isFocusable = false
            editText.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
