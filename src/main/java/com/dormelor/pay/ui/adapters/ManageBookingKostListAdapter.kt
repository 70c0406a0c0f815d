/*
 * Lists RoomModel rows for booking management, showing photo, name, room availability and last
 * update. A warning alert appears when the booking awaits approval or tenants are waiting. The
 * tenant button sends the row's model to showTenantClickListener, and onLoadMore is called from
 * loadMore. The isNewKost constructor flag applies to every row alike, so the new-kost icon shows
 * on all rows or none.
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

class ManageBookingKostListAdapter constructor(
        context: Context,
        items: ArrayList<RoomModel>,
        val isNewKost: Boolean = false
) : RecyclerAdapter<RoomModel, ManageBookingKostListAdapter.PropertyItem>(context, items) {

    /**
     * Overwritten on each onCreateViewHolder call. Each PropertyItem holds its own binding, which
     * bind uses.
     */
    private lateinit var binding: ItemManageBookingKostListBinding

    var onLoadMore: (() -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    var showDetailCliclListener: ((RoomModel) -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    var showTenantClickListener: ((RoomModel) -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    val isEmptyItems: Boolean
        get() = this.itemCount < 1

    val isNotEmptyItems: Boolean
        get() = this.itemCount > 0


    /**
     * Clears the base class's needToLoadMore flag before handing off to onLoadMore. The flag is
     * not set back to true here.
     */
    override fun loadMore() {
        needToLoadMore = false
        onLoadMore.invoke()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PropertyItem {
        val layoutInflater = LayoutInflater.from(context)
        // Finds the static inflate(LayoutInflater, ViewGroup, Boolean) by reflection and calls it
        // with a null receiver. Passing false leaves attaching the view to the RecyclerView.
        val method = ItemManageBookingKostListBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
        )
        binding = method.invoke(null, layoutInflater, parent, false) as ItemManageBookingKostListBinding
        return PropertyItem(binding)
    }

    inner class PropertyItem(val binding: ItemManageBookingKostListBinding) :
            RecyclerAdapter<RoomModel, PropertyItem>.BaseViewHolder(binding.root) {

        override fun bind(item: RoomModel) {
            // The tenant button shows only when tenants are waiting, so the click listener set
            // below can fire only for such rows.
            binding.showTenantBtnView.isVisible = item.isAvailableTenantWaiting()
            binding.iconNewKostView.isVisible = isNewKost

            // A null photo or small URL is turned into an empty string and still handed to the
            // loader with the loading placeholder.
            item.photo?.small.orEmpty().let {
                binding.propertyImageView.loadImageUrlWithPlaceHolder(
                        it,
                        R.drawable.ic_image_loading
                )
            }

            binding.propertyNameTextView.text = item.getPropertyNameText()
            binding.roomAvailableTextView.text = item.getRoomAvailableText()
            binding.statusUpdateTextView.text = item.getLastUpdateText()

            // The alert shows when the booking awaits activation or tenants are waiting. If both
            // hold, the tenant count takes priority over the admin-approval message. Otherwise the
            // view is hidden explicitly, because a recycled holder may still show it from an
            // earlier row.
            if (item.isBookingStatusWaiting() || item.isAvailableTenantWaiting()) {
                binding.warningAlertView.isVisible = true
                val totalWaitingTenantText = if (item.isAvailableTenantWaiting()) {
                    item.getTotalWaitingTenantText()
                } else {
                    context.getString(com.dormelor.pay.R.string.msg_booking_activation_waiting_approved_by_admin)
                }
                binding.warningAlertView.bind {
                    alertTitle = totalWaitingTenantText
                }
            } else binding.warningAlertView.isVisible = false

            binding.showTenantBtnView.setOnClickListener {
                showTenantClickListener.invoke(item)
            }
        }
    }
}
