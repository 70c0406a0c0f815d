/*
 * Renders a single room-type card: photo, gender badge, room availability, type name, a facility
 * summary, facility and rule rows, a discount or promo banner, the price and two buttons. The
 * caller fills a State, and the overridden render(state) writes its fields onto the views inflated
 * in init. Facility and rule rows are created only while their containers are empty, so a later
 * render keeps the rows built the first time. The two buttons are bound through
 * KosTypeButtonBinder, with the state and an index that tells the two calls apart.
 */
package com.weldelin.dabang.views.components

import unnamed.KosTypeButtonBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.dabang.databinding.CvKosTypeCardItemBinding
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class KosTypeCardItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : FrameContainer<KosTypeCardItemCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init. Inflating with this card as parent attaches the layout's views
     * directly to the card.
     */
    internal var binding: CvKosTypeCardItemBinding

    init {
        binding = CvKosTypeCardItemBinding.inflate(LayoutInflater.from(context), this)
        // Width comes from a dimension resource. Height -1 is the value Android uses for
        // MATCH_PARENT.
        setContainerParams(asDimen(com.weldelin.dabang.core.R.dimen.other_room_type_card_width), -1)
        // Lets children draw into the card's padding area instead of being clipped at it.
        clipToPadding = false
        // Gender badge gets a white fill with a 1dp stroke.
        binding.genderTextView.background = CornerBackgroundMedium().apply {
            setColor(ColorPalette.WHITE)
            setStroke(dp(1), ColorPalette.ALTO)
        }

        // Only two of the four corners are rounded, so the current-room label sits flush against
        // the card on its other side.
        binding.currentRoomTextView.background = CornerBackgroundDynamic(
            CornerRadius.MEDIUM,
            CornerRadius.MEDIUM,
            CornerRadius.NONE,
            CornerRadius.NONE
        ).apply {
            setColor(ColorPalette.BRAND)
        }
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Facilities and rules share this mapping. Each row gets an 8-step icon margin, one line of
     * text before ellipsizing and a bottom margin of Spacing.x6.
     */
    @VisibleForTesting
    fun getFacilityState(facility: FacilityItem): KosFacilityCV.State {
        return KosFacilityCV.State().apply {
            facilityIconDrawable = facility.iconDrawable
            facilityIconUrl = facility.iconUrl
            this.facilityName = facility.name
            facilityIconRightMargin = Spacing.x8.value
            facilityIconColor = context.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
            facilityEllipsizeMaxLines = 1
            this.componentMargin = Rectangle(bottom = Spacing.x6)
        }
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // A null URL is turned into an empty string before loading.
        binding.kosImageView.loadImageUrlWithPlaceHolder(state.imageUrl.orEmpty())

        // The listener is read from state when the click happens. If it is null, clicking does
        // nothing.
        binding.rootCardView.setOnClickListener {
            state.itemClickListener?.invoke()
        }

        binding.currentRoomTextView.isVisible = state.isDisplayCurrentRoom

        val genderType = state.gender
        binding.genderTextView.let {
            // The badge is hidden when gender is null and otherwise shows the enum's value.
            it.isVisible = genderType != null
            it.text = genderType?.value
        }

        // A full card shows only the full label. Otherwise remainingRooms is formatted into the
        // resource string, for example 3, and the label shows only if isDisplayRemainingRooms is
        // true.
        if (state.isRoomsFull) {
            binding.fullRoomsTextView.visible()
            binding.remainingRoomsTextView.gone()
        } else {
            binding.fullRoomsTextView.gone()
            binding.remainingRoomsTextView.let {
                it.text = it.context.getString(
                    com.weldelin.dabang.feature.broadcastChat.R.string.title_left_room_format,
                    state.remainingRooms
                )
                it.isVisible = state.isDisplayRemainingRooms
            }
        }

        binding.kosTypeTextView.let {
            it.text = state.kosType
            it.isVisible = !state.kosType.isNullOrEmpty()
        }

        // For ["AC", "WiFi"] this gives "AC · WiFi". A null list gives null and an empty list
        // gives "", and both hide the view.
        val shortFacilities = state.topFacilities?.joinToString(" · ")
        binding.topFacilitiesTextView.let {
            it.text = shortFacilities
            it.isVisible = shortFacilities != null && !shortFacilities.isNullOrEmpty()
        }

        val showFacilities = !state.facilities.isNullOrEmpty()
        val showKosRules = !state.kosRules.isNullOrEmpty()

        // The divider appears only when both a facility list and a rule list are shown.
        binding.facilitiesDividerView.isVisible = showFacilities && showKosRules

        binding.facilitiesView.let {
            it.isVisible = showFacilities
            // Rows are added only when the container has no children. A render with a changed
            // facilities list therefore leaves the earlier rows in place.
            if (showFacilities && it.childCount == 0) {
                state.facilities?.forEach { facilityItem ->
                    it.addView(
                        KosFacilityCV(context).apply {
                            bindView(getFacilityState(facilityItem))
                        }
                    )
                }
                it.invalidate()
            }
        }

        binding.kosRulesView.let {
            it.isVisible = showKosRules
            // This follows the same build-once rule as facilities and reuses the facility row view
            // for each rule.
            if (showKosRules && it.childCount == 0) {
                state.kosRules?.forEach { kosRuleItem ->
                    it.addView(
                        KosFacilityCV(context).apply {
                            bindView(getFacilityState(kosRuleItem))
                        }
                    )
                }
                it.invalidate()
            }
        }

        // Both groups are hidden first, so at most one shows. Discount takes precedence: when both
        // flags are true, only the discount group becomes visible.
        binding.discountGroup.gone()
        binding.promoGroup.gone()

        if (state.isDisplayDiscountView) {
            binding.discountGroup.visible()
            binding.flashSaleDescriptionTextView.text = state.discountText
            binding.flashSaleIconCV.setViewPadding(Spacing.x0)
        } else if (state.isDisplayPromoView) {
            binding.promoGroup.visible()
            binding.promoIconCV.bind {
                it.imageDrawable = com.weldelin.dabang.lib.core.ui.R.drawable.ic_promo
            }

            binding.promoTextView.text = state.promoText
        }

        binding.priceTextView.text = state.price
        binding.rentTimeTextView.text = state.rentType
        // Visibility is set from state before binding. The binder receives this button, the whole
        // state and 0 here.
        binding.detailButtonCV.apply {
            isVisible = state.isDisplayDetailButton

            bind(KosTypeButtonBinder(this, state, 0))
        }

        binding.bookingButtonCV.apply {
            isVisible = state.isDisplayBookingButton

            // Same binder as the detail button, with index 1 to distinguish the booking button.
            bind(KosTypeButtonBinder(this, state, 1))
        }
    }

    /**
     * Either iconDrawable or iconUrl may be set. Both are copied into the row state unchanged.
     */
    data class FacilityItem(
        @DrawableRes
        var iconDrawable: Int? = null,
        var iconUrl: String? = null,
        var name: String? = null
    )

    class State : ComponentState() {
        var gender: GenderTypeEnum? = null
        var imageUrl: String? = null
        var kosType: String? = null
        var topFacilities: List<String>? = null
        var facilities: MutableList<FacilityItem>? = null
        var kosRules: MutableList<FacilityItem>? = null
        var discountPrice: String? = null
        var discountText: CharSequence? = null
        var isDisplayDiscountView: Boolean = false
        var promoText: String? = null
        var isDisplayPromoView: Boolean = false
        var price: String? = null
        var rentType: String? = null
        var itemClickListener: (() -> Unit)? = null
        var isDisplayCurrentRoom: Boolean = false
        /**
         * Passed straight into the format string, so a null value is formatted as given.
         */
        var remainingRooms: Int? = null
        var isDisplayRemainingRooms: Boolean = false
        /**
         * When true, this overrides remainingRooms and isDisplayRemainingRooms entirely.
         */
        var isRoomsFull: Boolean = false
        var isEnableDetailButton: Boolean = true
        var isEnableBookingButton: Boolean = true
        var isDisplayDetailButton: Boolean = true
        var isDisplayBookingButton: Boolean = true
        var detailButtonListener: (() -> Unit)? = null
        var bookingButtonListener: (() -> Unit)? = null
    }

    companion object {
        /**
         * Passed as defStyle when the constructor is called without one.
         */
        private const val DEFAULT_INT = 0
    }
}
