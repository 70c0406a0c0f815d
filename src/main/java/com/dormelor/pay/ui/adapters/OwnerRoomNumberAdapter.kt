/*
 * Lists room numbers as radio rows where one room can be chosen. bind decides for each row whether
 * the room is enabled, checked or blocked, and forwards taps: enabled rows report their position
 * through selectedItemListener, and blocked rows call blockViewListener with the item.
 * bindSelectedView rewrites the checked flags across all items and redraws every row.
 * getUnitPosition maps a room id back to a list index.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.core.ui.R
import com.dormelor.pay.databinding.ItemOwnerRoomNumberBinding
import com.dormelor.pay.helpers.getColorId

class OwnerRoomNumberAdapter(
        context: Context,
        items: ArrayList<RoomNumberModel>,
        val isFromProcessContract: Boolean = false
) : RecyclerAdapter<RoomNumberModel,OwnerRoomNumberAdapter.OwnerRoomNumberItem>(context,items) {

    internal lateinit var binding: ItemOwnerRoomNumberBinding
    var blockViewListener : (RoomNumberModel) -> Unit = {}
    var selectedItemListener : ((Int) -> Unit) = {}
    var addRoomListener : () -> Unit = {}
    /**
     * Id of the room the unit already has; a row with this id counts as checked and stays enabled
     * even if the room itself is disabled.
     */
    var currentUnitRoomId = 0

    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerRoomNumberItem {
        binding = ItemOwnerRoomNumberBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null,LayoutInflater.from(context),parent,false) as ItemOwnerRoomNumberBinding
        return OwnerRoomNumberItem(binding)
    }

    open inner class OwnerRoomNumberItem(val binding: ItemOwnerRoomNumberBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: RoomNumberModel) {
            // Elvis binds tighter than ||, so this reads as an id match OR isSelectedBefore, with
            // null treated as false.
            val isCheckedRoomNumber = item.id == currentUnitRoomId || item.isSelectedBefore ?: false
            val isEnabledRoom = item.isRoomEnabled || isCheckedRoomNumber
            // Always equals !isEnabledRoom; for example, a disabled room whose id matches
            // currentUnitRoomId is enabled and not blocked.
            val isBlockedView = !item.isRoomEnabled && !isCheckedRoomNumber
            val roomNumber = "${item.name} ${item.floor}"
            val MAX_STRING_CHARS = 25

            if (roomNumber.length > MAX_STRING_CHARS) {
                binding.roomNumberRadioView.setTitleTextWithLineBreak(roomNumber)
            } else {
                binding.roomNumberRadioView.setTitleText(roomNumber)
            }

            binding.roomNumberRadioView.setCheckedState(item.isChecked)
            binding.roomNumberRadioView.setEnabledState(isEnabledRoom)
            binding.roomNumberRadioView.setEnableBlockView(isBlockedView){
                blockViewListener(item)
            }

            if (isEnabledRoom) {
                binding.roomNumberRadioView.setTitleTextColor(context.getColorId(R.color.tundora))
            } else {
                binding.roomNumberRadioView.setTitleTextColor(context.getColorId(com.dormelor.pay.R.color.block))
            }

            binding.roomNumberRadioView.setInfoViewListener {
                if(isEnabledRoom)
                    // adapterPosition is read at tap time, not at bind time, so it follows later
                    // inserts or moves.
                    selectedItemListener(adapterPosition)
            }

            binding.roomNumberRadioView.setRadioButtonListener {
                if (isEnabledRoom)
                    selectedItemListener(adapterPosition)
            }
            binding.roomNumberRadioView.displayGoldPlusLabel(item.isGoldPlus,isEnabledRoom)

            // Only the last row shows the add-room label, and only when isFromProcessContract is
            // set.
            binding.addRoomLabel.visibility =  if (isFromProcessContract && adapterPosition == items.size - 1){
                View.VISIBLE
            }else{
                View.GONE
            }

            binding.addRoomLabel.setOnClickListener {
                addRoomListener()
            }
        }
    }

    fun bindSelectedView(isEnabled: Boolean, position: Int) {
        if(isEnabled) {
            items.forEachIndexed { index, roomNumberModel ->
                roomNumberModel.isChecked = true
                // After the loop only the item at position stays checked; a disabled selection
                // leaves all flags unchanged.
                if(position != index) roomNumberModel.isChecked = false
            }
            notifyDataSetChanged()
        }
    }

    fun getUnitPosition(id: Int): Int{
        var pos = 1
        // When several items share the id, the index of the last match is returned.
        items.forEachIndexed { index, roomNumberModel ->
            if(id == roomNumberModel.id){
                pos = index
            }
        }
        return pos
    }
}
