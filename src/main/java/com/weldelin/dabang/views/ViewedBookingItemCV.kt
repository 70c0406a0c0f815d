/*
 * Shows one recently viewed booking draft as a card with its name, cover image, room availability
 * text and colour, gender label colour, flash-sale tag, discount badge, price and a continue
 * button. The container gets an empty State from initState and passes a State to render, which
 * fills every view from the item and binds the three click callbacks. Each click reads the State
 * captured by the latest render. The card's layout is inflated unattached, then added in init, and
 * the card fills its parent's width.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.databinding.ItemLastBookingBinding
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getPriceWithRentType
import com.weldelin.dabang.feature.base.helpers.PriceStyle
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.enums.GenderKey

class ViewedBookingItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
): LinearContainer<ViewedBookingItemCV.State>(context, attributeSet, defStyle) {
    /**
     * Every field is nullable, so an empty State still renders and its clicks invoke nothing.
     */
    class State(
        var item: ItemViewedDraftEntity? = null,
        var deleteClickListener: ((Int) -> Unit)? = null,
        var continueBookingListener: ((ItemViewedDraftEntity) -> Unit)? = null,
        var toDetailListener: ((Int) -> Unit)? = null
    )

    companion object {
        const val defaultValue = 0
    }

    /**
     * This property is declared above the init block, so it is already inflated when init adds its
     * root. Inflating with attachToParent false lets addView attach it exactly once.
     */
    @VisibleForTesting
    val binding: ItemLastBookingBinding = ItemLastBookingBinding.inflate(LayoutInflater.from(context), this, false)
    private val imageLoader: GlideImageLoader?
    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        addView(binding.root)
        imageLoader = GlideImageLoader(context)
    }

    /**
     * A count from 1 to 5 uses the "left" format, so 3 gives that format with 3. Zero gives the
     * full-room text. Any other value, including 8 or a negative number, uses the "available"
     * format.
     */
    @VisibleForTesting
    fun getTextAvailableKos(number: Int): String =
        when {
            number in 1..5 -> context.getString(R.string.title_left_room_format, number)
            number == 0 -> context.getString(com.weldelin.dabang.R.string.title_full_room)
            else -> context.getString(com.weldelin.dabang.R.string.title_available_room_format, number)
        }

    override fun initState(): State =
        State()

    override fun render(state: State) {
        with(binding){
            var buttonText = context.getString(com.weldelin.dabang.R.string.action_submit_booking)
            kosNameTextView.text = state.item?.name
            imageLoader?.loadImageUrl(coverImageView, state.item?.image?.medium)
            // The same room count also sets the text colour and the button state below, so those
            // three must stay consistent.
            availableCountTextView.text = getTextAvailableKos(state.item?.availableRoom.or0())
            // The colour bands match getTextAvailableKos: 1 to 5 uses the secondary colour, 0 uses
            // grey, and everything else uses the main colour.
            availableCountTextView.setTextColor(
                when (state.item?.availableRoom.or0()) {
                    in 1..5 -> context.getColorFromAttr(com.weldelin.dabang.R.attr.secondaryOneColor)
                    0 -> context.getColorFromAttr(com.weldelin.dabang.R.attr.greyOneColor)
                    else -> context.getColorFromAttr(com.weldelin.dabang.R.attr.mainOneColor)
                }
            )
            kosGenderTextView.text = state.item?.type.capitalizeWords()
            kosGenderTextView.setTextColor(
                when (state.item?.type.orEmpty().lowercase()) {
                    GenderKey.MALE.localShortText -> ContextCompat.getColor(context, com.dormelor.pay.R.color.picton_blue)
                    GenderKey.FEMALE.localShortText -> ContextCompat.getColor(context, com.dormelor.pay.R.color.wild_watermelon)
                    else -> ContextCompat.getColor(context, com.dormelor.pay.R.color.wisteria)
                }
            )

            // The tag shows only when isFlashSale is exactly true, so null hides it.
            tagFlashSaleTextView.visibility =
                if (state.item?.isFlashSale == true) View.VISIBLE
                else View.GONE

            // The price is read from the view's current state, not from the rendered one
            state.item?.let {
                val price = this@ViewedBookingItemCV.state.item?.price
                // The padding is reset on every render, before the visibility is decided.
                discountIconCV.setViewPadding(Spacing.x0)
                // The badge and label appear only for a true flag. A false flag, a null flag or a
                // missing price hides both.
                if (price?.isAvailableDiscount == true) {
                    discountTextView.visible()
                    discountIconCV.visible()
                    discountTextView.text = context.getFlashSaleDiscountLabel(price, DiscountStyle.C)
                } else {
                    discountTextView.gone()
                    discountIconCV.gone()
                }
            }
            state.item?.let {
                // Style A is used only when the discount flag is true. A false flag or a missing
                // price falls back to style B.
                val discountOnline = this@ViewedBookingItemCV.state.item?.price?.isAvailableDiscount?.let { discount ->
                    if (discount) PriceStyle.A else PriceStyle.B
                } ?: PriceStyle.B
                priceInfoTextView.text = context.getPriceWithRentType(this@ViewedBookingItemCV.state.item?.price, discountOnline)
            }

            // Only a positive room count enables the button. Zero or less disables it and swaps
            // the submit label for the full-room text.
            if (state.item?.availableRoom.or0() > 0) continueBookingButton.isEnabled = true
            else {
                continueBookingButton.isEnabled = false
                buttonText = context.getString(com.weldelin.dabang.R.string.title_full_room)
            }
            continueBookingButton.text = buttonText
            // The listeners are rebound on each render so they use that render's state. Delete and
            // detail fire only when the item has an id, and continue passes the whole item.
            deleteImageView.setOnClickListener {
                state.item?.id?.let { id -> state.deleteClickListener?.invoke(id) }
            }
            continueBookingButton.setOnClickListener {
                state.item?.let { item -> state.continueBookingListener?.invoke(item) }
            }
            toDetailTextView.setOnClickListener {
                state.item?.id?.let { id -> state.toDetailListener?.invoke(id) }
            }
        }
    }
}
