/*
 * Shows one draft-booking card. An item layout is inflated once and attached to this container,
 * and each render fills it from the State's item: name, cover, room availability text and colour,
 * gender colour, duration, flash-sale tag, discount, price, check-in date and the button's label
 * and enabled flag. It then rebinds the click listeners to the State's callbacks. Every field is
 * nullable, so a render with no item still runs: it shows blank texts, treats the room count as
 * zero and disables the button.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.databinding.ItemLastBookingBinding
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.PriceStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getPriceWithRentType
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.helpers.indonesiaDateFormat

class DraftBookingItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<DraftBookingItemCV.State>(context, attributeSet, defStyle) {
    /**
     * Holds the draft to show and the three callbacks; every field starts null and stays null
     * until the caller sets it.
     */
    class State {
        var item: ItemRoomDraftEntity? = null
        var continueBookingListener: ((ItemRoomDraftEntity?, Boolean) -> Unit)? = null
        var toDetailListener: ((Int?) -> Unit)? = null
        var deleteClickListener: ((Int?) -> Unit)? = null
    }

    /**
     * Inflated without attaching to this view; the init block adds its root.
     */
    @VisibleForTesting
    val binding: ItemLastBookingBinding =
        ItemLastBookingBinding.inflate(LayoutInflater.from(context), this, false)

    private val imageLoader: GlideImageLoader? = GlideImageLoader(context)

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initState(): State = State()

    /**
     * The card fills the parent's width and wraps its content's height. The inflated root is added
     * here because inflate was told not to attach it.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
    }

    /**
     * Picks a label from the room count. Counts 1 to 5 use the "left" format, which comes from a
     * different resource package than the other two strings. Zero gives the full-room text, and
     * anything else, including counts above 5 and negatives, uses the "available" format. For
     * example, 3 gives the "left" text with 3, and 8 gives the "available" text with 8.
     */
    @VisibleForTesting
    fun getTextAvailableKos(number: Int): String {
        return when (number) {
            in 1..5 -> context.getString(R.string.title_left_room_format, number)
            0 -> context.getString(com.weldelin.dabang.R.string.title_full_room)
            else -> context.getString(com.weldelin.dabang.R.string.title_available_room_format, number)
        }
    }

    /**
     * The button label starts as the submit text, and isComeNow starts false; the check-in step
     * may set isComeNow.
     */
    override fun render(state: State): Unit = with(binding) {
        var isComeNow = false
        var buttonText = context.getString(com.weldelin.dabang.R.string.action_submit_booking)
        kosNameTextView.text = state.item?.room?.name
        imageLoader?.loadImageUrl(
            coverImageView,
            state.item?.room?.image?.medium
        )

        // set available count
        availableCountTextView.text = getTextAvailableKos(state.item?.room?.availableRoom.or0())

        // set available count color
        val availableColorRes = when (state.item?.room?.availableRoom.or0()) {
            in 1..5 -> {
                // These colour bands match the bands in getTextAvailableKos, so the text and its
                // colour always agree; a missing item counts as 0 and gets the grey.
                context.getColorFromAttr(com.weldelin.dabang.R.attr.secondaryOneColor)
            }
            0 -> {
                context.getColorFromAttr(com.weldelin.dabang.R.attr.greyOneColor)
            }
            else -> {
                context.getColorFromAttr(com.weldelin.dabang.R.attr.mainOneColor)
            }
        }
        availableCountTextView.setTextColor(availableColorRes)

        // set kos Type
        kosGenderTextView.text = state.item?.room?.type.capitalizeWords()

        // set kos Type color
        val kosType = (state.item?.room?.type ?: "").lowercase()
        // Matching is done on the lowercased type against each GenderKey's localShortText. A type
        // that matches neither, or is missing, gets the third colour.
        val genderColor = when (kosType) {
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
        kosGenderTextView.setTextColor(genderColor)

        // set rent duration
        durationValueTextView.text = state.item?.room?.rentDuration

        // set flash sale tag
        tagFlashSaleTextView.isVisible = state.item?.room?.isFlashSale ?: false

        // set discount
        val price = this@DraftBookingItemCV.state.item?.room?.price
        // Padding is reset on every render, before the discount views are shown or hidden.
        discountIconCV.setViewPadding(Spacing.x0)
        if (price?.isAvailableDiscount == true) {
            discountTextView.visible()
            discountIconCV.visible()
            discountTextView.text =
                context.getFlashSaleDiscountLabel(price, DiscountStyle.C)
        } else {
            discountTextView.gone()
            discountIconCV.gone()
        }

        // set price
        var priceStyle: PriceStyle? = null
        // Style A applies only when the price reports an available discount; in every other case,
        // including a null price, the check below falls back to style B.
        if (this@DraftBookingItemCV.state.item?.room?.price?.isAvailableDiscount == true) {
            priceStyle = PriceStyle.A
        }

        if (priceStyle == null) {
            priceStyle = PriceStyle.B
        }

        priceInfoTextView.text = context.getPriceWithRentType(
            this@DraftBookingItemCV.state.item?.room?.price, priceStyle
        )

        // set check-in date
        val checkinDate = state.item?.room?.checkin
        // isComeNow is only evaluated for strings containing a dash. Both a null check-in and one
        // that indonesiaDateFormat cannot format (it returns null) show the not-filled text.
        var checkInDate = if (checkinDate != null) {
            if (checkinDate.contains("-")) {
                isComeNow = DateHelper.isAfterPlusDay(checkinDate)
            }
            checkinDate.indonesiaDateFormat(
                DateHelper.ARG_DATE_FORMAT_SERVER
            ) ?: context.getString(com.weldelin.dabang.R.string.title_not_filled_yet)
        } else {
            context.getString(com.weldelin.dabang.R.string.title_not_filled_yet)
        }

        // set booking button status
        continueBookingButton.isEnabled = state.item?.room?.availableRoom.or0() > 0
        // When rooms are available, the label stays the submit text whether or not isComeNow is
        // true; a count of zero, or no item at all, shows the full-room text on a disabled button.
        if (state.item?.room?.availableRoom.or0() > 0) {
            if (isComeNow) {
                buttonText = context.getString(com.weldelin.dabang.R.string.action_submit_booking)
            }
        } else {
            buttonText = context.getString(com.weldelin.dabang.R.string.title_full_room)
        }

        // set field text
        checkInDateTextView.text = checkInDate
        continueBookingButton.text = buttonText

        // set click listener
        deleteImageView.setOnClickListener {
            // The listeners read the state passed to this render. The delete and detail callbacks
            // get the draft id, which is null without an item.
            state.deleteClickListener?.invoke(state.item?.id)
        }
        // Sends the item together with the isComeNow value computed in this render.
        continueBookingButton.setOnClickListener {
            state.continueBookingListener?.invoke(state.item, isComeNow)
        }

        toDetailTextView.setOnClickListener {
            state.toDetailListener?.invoke(state.item?.id)
        }
    }
}
