/*
 * Shows a list of RoomModel rows with photo, name, gender, room availability, last update and a
 * status message. The selection state lives on the models themselves, in isSelected. The host sets
 * the four callback properties. Row buttons pass the row's model to onItemClickListener or
 * openTenantButtonClickListener, and the checkbox passes only the row position to
 * onItemSelectedListener. notifyFilterData flips the flag for a given position and redraws.
 * Selection queries such as selectedItems and totalSelectedItem scan the whole items list on every
 * read.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.ui.asset.R
import com.dormelor.pay.databinding.ItemListPropertyBinding
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class ListPropertyAdapter constructor(
        context: Context,
        items: ArrayList<RoomModel>
) : RecyclerAdapter<RoomModel, ListPropertyAdapter.PropertyItem>(context, items) {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers to the binding of the most
     * recently created holder. Each PropertyItem keeps its own binding for bind.
     */
    internal lateinit var binding: ItemListPropertyBinding

    var onLoadMore: (() -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    var onItemClickListener: ((RoomModel) -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    var onItemSelectedListener: ((Int) -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    var openTenantButtonClickListener: ((RoomModel) -> Unit) = {}
        get() = field
        set(value) {
            field = value
        }

    val allItems: List<RoomModel>
        get() = items

    /**
     * Builds a new list on each read from the models whose isSelected is true. Adding to or
     * removing from it leaves the adapter's items unchanged, but the models in it are the same
     * objects.
     */
    val selectedItems: ArrayList<RoomModel>
        get() = ArrayList<RoomModel>().apply {
            addAll(items.filter { it.isSelected })
        }
    val totalItemNotActiveBooking: Int
        get() = items.filter { it.isBookingStatusNotActive() }.size
    val totalSelectedItem: Int
        get() = items.filter { it.isSelected }.size
    val isEmptyItems: Boolean
        get() = this.itemCount < 1
    val isNotEmptyItems: Boolean
        get() = this.itemCount > 0


    /**
     * Clears the base class's needToLoadMore flag before calling onLoadMore. Nothing in this
     * adapter sets it back to true.
     */
    override fun loadMore() {
        needToLoadMore = false
        onLoadMore.invoke()
    }

    /**
     * Flips isSelected only on the item at positionSelected, for example position 2 going from
     * false to true. An out-of-range position changes nothing, but a full redraw still runs
     * through notifyDataSetChanged.
     */
    fun notifyFilterData(positionSelected: Int) {
        items.forEachIndexed { index, roomModel ->
            when (index) {
                positionSelected -> { roomModel.isSelected = !roomModel.isSelected }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Applies isChecked only to items whose booking is not active, which are the rows that show a
     * checkbox. Every other item keeps its previous selection.
     */
    fun selectAllItem(isChecked: Boolean) {
        items.forEach { roomModel ->
            if (roomModel.isBookingStatusNotActive()) {
                roomModel.isSelected = isChecked
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ListPropertyAdapter.PropertyItem {
        val layoutInflater = LayoutInflater.from(context)
        // Looks up the generated static inflate(LayoutInflater, ViewGroup, Boolean) by reflection.
        // invoke gets a null receiver because the method is static, and passing false leaves
        // attaching the view to the RecyclerView.
        val method = ItemListPropertyBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
        )
        binding = method.invoke(null, layoutInflater, parent, false) as ItemListPropertyBinding
        return PropertyItem(binding)
    }

    inner class PropertyItem(val binding: ItemListPropertyBinding) :
            RecyclerAdapter<RoomModel, PropertyItem>.BaseViewHolder(binding.root) {

        override fun bind(item: RoomModel) {

            // A missing photo or small URL becomes an empty string, which is still passed to the
            // loader along with the loading placeholder.
            item.photo?.small.orEmpty().let {
                binding.propertyImageView.loadImageUrlWithPlaceHolder(
                        it,
                        R.drawable.ic_image_loading
                )
            }
            // Hides the divider on the last row but keeps its space. For example, with 5 items
            // only position 4 hides it.
            binding.bottomLineView.isInvisible = (adapterPosition == items.size - 1)
            binding.toDetailTenantButton.isVisible = item.isAvailableTenantWaiting()
            binding.toDetailPropertyButton.isVisible = item.isBookingStatusApprove()
            binding.kosCheckBox.isVisible = item.isBookingStatusNotActive()

            binding.toDetailPropertyButton.setOnClickListener {
                onItemClickListener.invoke(item)
            }

            binding.toDetailTenantButton.setOnClickListener {
                openTenantButtonClickListener.invoke(item)
            }

            binding.statusBookingKosTextView.text = item.bbkStatus?.value
            binding.propertyNameTextView.text = item.getPropertyNameText()
            binding.propertyGenderTextView.text = item.getPropertyGenderTypeText()
            binding.roomAvailableTextView.text = item.getRoomAvailableText()
            binding.statusUpdateTextView.text = item.getLastUpdateText()

            // Shows the waiting-tenant count when tenants are waiting and the admin-approval
            // message otherwise. The label is visible only when the booking is waiting or tenants
            // are waiting.
            binding.statusMessageLabelView.setMessageText(if (item.isAvailableTenantWaiting()) {
                item.getTotalWaitingTenantText()
            } else {
                context.getString(com.dormelor.pay.R.string.msg_booking_activation_waiting_approved_by_admin)
            })
            binding.statusMessageLabelView.isVisible = item.isBookingStatusWaiting() || item.isAvailableTenantWaiting()

            if (item.isBookingStatusNotActive()) {
                // The old listener is removed before isChecked is set, so a recycled holder's
                // listener does not report a position for this programmatic change.
                binding.kosCheckBox.setOnCheckedChangeListener(null)
                binding.kosCheckBox.isChecked = item.isSelected
                // adapterPosition is read when the box is toggled, not at bind time, so it
                // reflects the holder's current position.
                binding.kosCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onItemSelectedListener.invoke(adapterPosition)
                }
            }
        }
    }
}
