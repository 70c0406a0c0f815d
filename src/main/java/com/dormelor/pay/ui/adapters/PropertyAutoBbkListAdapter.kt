/*
 * Shows each RoomModel as a row with its photo, name, room availability and last-update text. A
 * warning alert is added when the room is waiting for booking approval or has tenants waiting.
 * onCreateViewHolder inflates a new binding for each holder, and PropertyItem.bind fills it from
 * the model. The isNewKost flag is fixed at construction, so the new badge is either shown on
 * every row or hidden on every row.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.ui.asset.R
import com.dormelor.pay.databinding.ItemManageBookingKostListBinding
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize

class PropertyAutoBbkListAdapter(context: Context,
                                 propertyList: ArrayList<RoomModel>,
                                 val isNewKost: Boolean = false)
    : RecyclerAdapter<RoomModel, PropertyAutoBbkListAdapter.PropertyItem>(context, propertyList) {

    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the most recently
     * inflated row; each holder works through its own binding.
     */
    private lateinit var binding: ItemManageBookingKostListBinding

    /**
     * Left empty, so this adapter requests no further items.
     */
    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyItem {
        binding = ItemManageBookingKostListBinding.inflate(LayoutInflater.from(context), parent, false)
        return PropertyItem(binding)
    }

    inner class PropertyItem(val binding: ItemManageBookingKostListBinding) : BaseViewHolder(binding.root) {

        override fun bind(data: RoomModel) {
            binding.apply {
                iconNewKostView.isVisible = isNewKost
                // A null photo or null small URL is passed as an empty string, with
                // ic_image_loading as the placeholder.
                propertyImageView.loadImageUrlWithPlaceHolder(data.photo?.small
                        ?: "", R.drawable.ic_image_loading)
                propertyNameTextView.text = data.getPropertyNameText()
                roomAvailableTextView.text = data.getRoomAvailableText()
                statusUpdateTextView.text = data.getLastUpdateText()
                // The alert shows if either condition holds. When both are true, the
                // tenant-waiting count text wins over the admin-approval message.
                if (data.isBookingStatusWaiting() || data.isAvailableTenantWaiting()) {
                    warningAlertView.apply {
                        isVisible = true
                        val alertText = if (data.isAvailableTenantWaiting()) data.getTotalWaitingTenantText() else this@PropertyAutoBbkListAdapter.context.getString(com.dormelor.pay.R.string.msg_booking_activation_waiting_approved_by_admin)
                        bind {
                            alertTypeSize = AlertTypeSize.MEDIUM
                            alertType = AlertType.WARNING_ALERT
                            isAlertCloseIconVisible = false
                            alertDescription = alertText
                            alertButtonText = null
                        }
                    }
                } else {
                    // Hidden explicitly because holders are recycled; otherwise a row that once
                    // showed the alert would keep it for a room with nothing waiting.
                    warningAlertView.isVisible = false
                }
            }
        }
    }

    companion object {
        const val defaultViewType: Int = 0
    }
}
