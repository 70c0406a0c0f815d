/*
 * Shows a list of viewed draft bookings as cards with name, cover image, room availability, gender
 * type, flash-sale tag, discount and price, and sends the card's delete, detail and
 * continue-booking taps to lambdas supplied by the caller. The adapter keeps those lambdas and the
 * image loader in mutable fields, and the inner view holder reads them at bind time, so a caller
 * can assign them any time before rows are bound. Paging goes through loadMore. It switches off
 * the base adapter's load-more flag and then runs the supplied Runnable.
 */
package com.weldelin.dabang.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.databinding.ItemLastBookingBinding
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.PriceStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getPriceWithRentType
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.enums.GenderKey

class ViewedTenantBookingAdapter(
    val activity: Activity,
    items: List<ItemViewedDraftEntity>,
    val loadMore: Runnable,
) : RecyclerAdapter<ItemViewedDraftEntity, ViewedTenantBookingAdapter.LastBookingItem>(activity, items) {
    @VisibleForTesting
    var totalPropertyCount: Int? = null

    /**
     * The base adapter's load-more flag is switched off before the caller's Runnable runs, and
     * nothing in this class switches it back on.
     */
    override fun loadMore() {
        setNeedToLoadMore(false)
        loadMore.run()
    }

    fun setTotalProperty(totalPropertyCount: Int?) {
        this.totalPropertyCount = totalPropertyCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastBookingItem {
        val binding = ItemLastBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LastBookingItem(binding)
    }

    /**
     * These default to no-ops, so taps do nothing until the caller assigns them. The delete and
     * detail listeners receive the item id, while the continue listener receives the whole item.
     */
    var deleteClickListener: (Int) -> Unit = {}
    var toDetailListener: (Int) -> Unit = {}
    var continueBookingListener: (ItemViewedDraftEntity) -> Unit = {}
    /**
     * This is nullable and called with ?., so setting it to null skips cover loading without
     * failing.
     */
    var glideImageLoader: GlideImageLoader? = GlideImageLoader(context)

    inner class LastBookingItem(val binding: ItemLastBookingBinding) :
        RecyclerAdapter<ItemViewedDraftEntity, LastBookingItem>.BaseViewHolder(binding.root) {

        override fun bind(item: ItemViewedDraftEntity) {
            // The label starts as the submit-booking text and is replaced further down when the
            // kos has no rooms.
            var buttonText = context.getString(R.string.action_submit_booking)
            binding.kosNameTextView.text = item.name
            glideImageLoader?.loadImageUrl(binding.coverImageView, item.image.medium)

            // Availability falls into three buckets: 1 to 5 uses the "left room" format, 0 uses
            // the full-room text, and everything else uses the available format. For example, 3
            // shows the left-room text, 12 shows the available text, and -1 also falls into the
            // else branch.
            binding.availableCountTextView.text = if (item.availableRoom in 1..5) {
                context.getString(
                    com.weldelin.dabang.feature.broadcastChat.R.string.title_left_room_format,
                    item.availableRoom
                )
            } else if (item.availableRoom == 0) {
                context.getString(R.string.title_full_room)
            } else {
                context.getString(
                    R.string.title_available_room_format,
                    item.availableRoom
                )
            }
            // The colour uses the same three ranges as the text above, so 3 gets
            // secondaryOneColor, 0 gets greyOneColor and 12 gets mainOneColor.
            binding.availableCountTextView.setTextColor(
                if (item.availableRoom in 1..5) {
                    context.getColorFromAttr(R.attr.secondaryOneColor)
                } else if (item.availableRoom == 0) {
                    context.getColorFromAttr(R.attr.greyOneColor)
                } else {
                    context.getColorFromAttr(R.attr.mainOneColor)
                }
            )
            binding.kosGenderTextView.text = item.type.capitalizeWords()
            binding.kosGenderTextView.setTextColor(
                when (item.type.lowercase()) {
                    GenderKey.MALE.localShortText -> {
                        ContextCompat.getColor(context, com.dormelor.pay.R.color.picton_blue)
                    }

                    GenderKey.FEMALE.localShortText -> {
                        ContextCompat.getColor(context, com.dormelor.pay.R.color.wild_watermelon)
                    }

                    else -> {
                        ContextCompat.getColor(context, com.dormelor.pay.R.color.wisteria)
                    }
                }
            )
            binding.tagFlashSaleTextView.setVisibility(if (item.isFlashSale) View.VISIBLE else View.GONE)

            val price = item.price
            // Padding is reset on every bind so a recycled card starts from zero.
            binding.discountIconCV.setViewPadding(Spacing.x0)
            // The label and the icon are shown only when a price exists and has a discount. Both
            // are hidden otherwise, so a recycled card never keeps a previous item's discount.
            if (price != null && price.isAvailableDiscount) {
                binding.discountTextView.visible()
                binding.discountIconCV.visible()
                binding.discountTextView.text = context.getFlashSaleDiscountLabel(price, DiscountStyle.C)
            } else {
                binding.discountTextView.gone()
                binding.discountIconCV.gone()
            }

            // Style A is used only when the discount flag is true. A null price or no discount
            // falls back to style B, and the nullable price is passed through as is.
            val priceStyle = PriceStyle.A.takeIf { item.price?.isAvailableDiscount == true } ?: PriceStyle.B
            binding.priceInfoTextView.text = context.getPriceWithRentType(item.price, priceStyle)

            // The button is enabled only when at least one room is left. At 0 or below it is
            // disabled and its label becomes the full-room text.
            if (item.availableRoom > 0) {
                binding.continueBookingButton.setEnabled(true)
            } else {
                binding.continueBookingButton.setEnabled(false)
                buttonText = context.getString(R.string.title_full_room)
            }
            binding.continueBookingButton.setText(buttonText)
            // Listeners are reassigned on each bind and capture this item, so a recycled card
            // reports the item it currently shows.
            binding.deleteImageView.setOnClickListener({ v: View? -> deleteClickListener(item.id) })
            binding.continueBookingButton.setOnClickListener(
                { v: View? ->
                    continueBookingListener(item)
                })
            binding.toDetailTextView.setOnClickListener({ v: View? -> toDetailListener(item.id) })
        }
    }
}
