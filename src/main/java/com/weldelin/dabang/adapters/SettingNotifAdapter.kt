/*
 * Shows notification settings as rows with a key, a label and a checkbox, and reports checkbox
 * taps over the default EventBus instead of changing the data itself. The holder binds each
 * entity's key, label and isSelected state, colouring the label with the theme's mainOneColor when
 * selected and darkOneColor otherwise. A tap packs the entity and the row position into the
 * holder's Bundle and posts an EventBusMessage, so a subscriber must update the entity and hand a
 * new list back through setListNotif.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemSettingNotifBinding
import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.helper.EmptyConstant
import com.weldelin.dabang.helper.EventBusMessage
import com.weldelin.dabang.helper.EventConstant
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr
import org.greenrobot.eventbus.EventBus

class SettingNotifAdapter(val context: Context):RecyclerView.Adapter<SettingNotifAdapter.SettingNotifHolder>() {

    private var notifList: List<SettingNotifEntity> = mutableListOf()

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so rows refresh only when
     * the caller triggers a notify.
     */
    fun setListNotif(listNotif: List<SettingNotifEntity>){
        notifList = listNotif
    }

    override fun getItemCount(): Int = notifList.size


    override fun onBindViewHolder(holder: SettingNotifHolder, position: Int) {
        val notif = notifList[position]
        holder.bind(notif, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingNotifHolder {
        val inflatedView = ItemSettingNotifBinding.inflate(LayoutInflater.from(context), parent, false)
        return SettingNotifHolder(inflatedView)
    }

    class SettingNotifHolder(val binding: ItemSettingNotifBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Created once per holder and reused by every tap on every item this holder later shows,
         * so each post carries the same Bundle with its two keys overwritten.
         */
        val bundle: Bundle by lazy {
            Bundle()
        }

        fun bind(settingNotif: SettingNotifEntity, position: Int){
            binding.keyNotifTextView.text = settingNotif.key
            binding.labelNotifTextView.text = settingNotif.label
            binding.notifCheckBox.isChecked = settingNotif.isSelected

            if (settingNotif.isSelected){
                binding.labelNotifTextView.setTextColorFromAttr(R.attr.mainOneColor)
            }else{
                binding.labelNotifTextView.setTextColorFromAttr(R.attr.darkOneColor)
            }

            // The entity and position are the ones captured at bind time, so they stay as bound
            // until the row is bound again.
            binding.notifCheckBox.setOnClickListener {
                with(settingNotif){
                    bundle.putSerializable(
                        EmptyConstant.CONSTANT_OBJ_1,
                        this
                    )
                    bundle.putInt(
                        EventConstant.KEY_INDEX,
                        position
                    )
                    EventBus.getDefault().post(
                        EventBusMessage(
                            id,
                            bundle
                        )
                    )
                }
            }
        }

        companion object{
            private const val defaultValue = 0
        }

    }
}
