/*
 * Renders a property listing card with a photo, gender and room labels, type, facility and rule
 * chips, a discount or promo banner, price and a booking button. The init block sets the card
 * shadow and the two label backgrounds once. render then reapplies every State field, rebuilds
 * both chip rows and rebinds the button. getFacilityState turns each FacilityItem into a
 * KosFacilityCV state and serves both facilities and rules. Most sections show or hide by a State
 * flag or by whether their value is null or empty.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.dabang.databinding.CvAllKosTypeCardItemBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.extension.setSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class AllKosTypeCardItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<AllKosTypeCardItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val zeroValue = 0
    }

    internal var binding: CvAllKosTypeCardItemBinding =
        CvAllKosTypeCardItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )

        shadowMedium()

        // The gender label gets a white background with medium corners and a 1dp alto outline.
        val genderDrawable = CornerBackgroundMedium()
        genderDrawable.setColor(ColorPalette.WHITE)
        genderDrawable.setStroke(dp(1), ColorPalette.ALTO)

        binding.genderTextView.background = genderDrawable

        // Two corners take the large radius and two stay square, in the order the constructor
        // takes them, on a brand-colored fill.
        val roomDrawable = CornerBackgroundDynamic(
            CornerRadius.LARGE,
            CornerRadius.LARGE,
            CornerRadius.NONE,
            CornerRadius.NONE,
        )
        roomDrawable.setColor(ColorPalette.BRAND)

        binding.currentRoomTextView.background = roomDrawable
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Copies the icon drawable, URL and name as given and fixes the rest of the look. The rest is
     * an 8-spacing icon gap, the boulder icon color, one line of text and an 8-spacing right
     * margin between chips.
     */
    @VisibleForTesting
    fun getFacilityState(facility: FacilityItem): KosFacilityCV.State {
        return KosFacilityCV.State().apply {
            facilityIconDrawable = facility.iconDrawable
            facilityIconUrl = facility.iconUrl
            facilityName = facility.name
            facilityIconRightMargin = Spacing.x8.value
            facilityIconColor = context.getString(R.color.boulder)
            facilityEllipsizeMaxLines = 1
            componentMargin = Rectangle(
                right = Spacing.x8
            )
        }
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // A null imageUrl is passed as an empty string, so the loader's default placeholder
        // applies.
        binding.kosImageView.loadImageUrlWithPlaceHolder(state.imageUrl.orEmpty())

        // Replaced on each render; with no onItemClickListener a click does nothing.
        setOnClickListener {
            state.onItemClickListener?.invoke()
        }

        binding.currentRoomTextView.visibility =
            if (state.isDisplayCurrentRoom) View.VISIBLE else View.GONE

        // Read once into a local so visibility and text come from the same value. A null gender
        // hides the label and clears its text.
        val gender = state.gender
        binding.genderTextView.visibility = if (gender != null) View.VISIBLE else View.GONE
        binding.genderTextView.text = gender?.value

        // isRoomsFull wins. When it is true the remaining-rooms label is hidden whatever
        // isDisplayRemainingRooms says. Otherwise remainingRooms fills the format string and the
        // flag decides visibility.
        if (state.isRoomsFull) {
            binding.fullRoomsTextView.visible()
            binding.remainingRoomsTextView.gone()
        } else {
            binding.fullRoomsTextView.gone()
            binding.remainingRoomsTextView.text = binding.remainingRoomsTextView.context.getString(
                com.weldelin.dabang.core.R.string.title_left_room_format,
                state.remainingRooms
            )
            binding.remainingRoomsTextView.visibility =
                if (state.isDisplayRemainingRooms) View.VISIBLE else View.GONE
        }

        binding.kosTypeTextView.text = state.kosType
        binding.kosTypeTextView.visibility =
            if (state.kosType.isNullOrEmpty()) View.GONE else View.VISIBLE

        // For example, ["WiFi", "AC"] becomes "WiFi · AC". A null list gives null and an empty
        // list gives "", and both hide the label.
        val topFacilities = state.topFacilities?.joinToString(" · ")
        binding.topFacilitiesTextView.text = topFacilities
        binding.topFacilitiesTextView.visibility =
            if (topFacilities.isNullOrEmpty()) View.GONE else View.VISIBLE

        // facilities
        val isFacilitiesVisible = state.facilities?.isNotEmpty() == true
        // The `== true` check treats a null list like an empty one, so both hide the row.
        binding.facilitiesView.visibility = if (isFacilitiesVisible) View.VISIBLE else View.GONE

        // Chips are rebuilt on each render, so the card shows only the current state's
        // facilities and never duplicates them.
        binding.facilitiesView.removeAllViews()
        if (isFacilitiesVisible) {
            state.facilities?.forEach {
                val view = KosFacilityCV(context)
                    .apply { bindView(getFacilityState(it)) }
                binding.facilitiesView.addView(view)
            }

            binding.facilitiesView.invalidate() //force rendering
        }

        //kos rules
        val isKosRulesVisible = state.kosRules?.isNotEmpty() == true
        // Same null-or-empty rule as the facility row.
        binding.kosRulesView.visibility = if (!isKosRulesVisible) View.GONE else View.VISIBLE

        // Same rule as facilities: rules are rebuilt on each render.
        binding.kosRulesView.removeAllViews()
        if (isKosRulesVisible) {
            state.kosRules?.forEach {
                val view = KosFacilityCV(context)
                    .apply { bindView(getFacilityState(it)) }
                binding.kosRulesView.addView(view)
            }

            binding.kosRulesView.invalidate() //force rendering
        }

        // Both banners are hidden first, so at most one shows. When both flags are true only the
        // discount appears, and with neither flag set both stay hidden.
        binding.discountView.gone()
        binding.promoView.gone()
        if (state.isDisplayDiscountView) {
            binding.discountView.visible()
            // The flash-sale icon loses its padding, while the promo icon below is sized to 14dp.
            binding.flashSaleIconCV.setViewPadding(Spacing.x0)
            binding.discountLabelTextView.text = state.discountText
        } else if (state.isDisplayPromoView) {
            binding.promoView.visible()
            binding.promoIconCV.setSize(14.dp)
            binding.promoTextView.text = state.promoText
        }

        binding.priceTextView.text = state.price
        binding.rentTimeTextView.text = state.rentType

        // The button is enabled by isEnableBookingButton, which defaults to true. The listener is
        // wrapped in a new lambda, and a null bookingButtonListener leaves the button's
        // onClickListener null.
        binding.bookingButtonCV.bind {
            buttonText = context.getString(com.weldelin.dabang.ui.R.string.lead_pay_btn_select_room)
            isEnabled = state.isEnableBookingButton
            onClickListener = state.bookingButtonListener?.let { listener -> { listener() } }
        }
    }

    /**
     * Each field is optional and passed unchanged into the chip's state by getFacilityState.
     */
    data class FacilityItem(
        @DrawableRes var iconDrawable: Int? = null,
        var iconUrl: String? = null,
        var name: String? = null,
    )

    /**
     * A fresh State renders with every optional label and section hidden, no click handling and an
     * enabled booking button without a listener.
     */
    class State : ComponentState() {
        var imageUrl: String? = null

        var isDisplayCurrentRoom = false

        var gender: GenderTypeEnum? = null

        var remainingRooms: Int? = null
        var isDisplayRemainingRooms = false
        var isRoomsFull = false

        var kosType: String? = null

        var topFacilities: List<String>? = null

        var facilities: List<FacilityItem>? = null

        var kosRules: List<FacilityItem>? = null

        var discountText: CharSequence? = null
        var isDisplayDiscountView: Boolean = false
        var promoText: String? = null
        var isDisplayPromoView: Boolean = false

        var price: String? = null
        var rentType: String? = null

        var onItemClickListener: (() -> Unit)? = null
        var bookingButtonListener: (() -> Unit)? = null

        var isEnableBookingButton: Boolean = true
    }
}
