/*
 * Shows the kos price card: a title with an edit link, the base price for the rent type with an
 * info line, a subtotal row, the type label and a list of extra prices. Every value comes from
 * State, and render rebinds all views each time. The rent type's value appears in three places:
 * the base-price title, the info text and the type label. The edit link calls the callback held in
 * State.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.enums.BookingRentTypeEnum
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingKosPriceBinding
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * A constraint container that displays kos price on Booking feature.
 */
class BookingKosPriceCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingKosPriceCV.State>(context, attrs, defStyle) {

    /**
     * Inflated into this container at construction and declared var, so the view can be replaced
     * on the class.
     */
    internal var binding = CvBookingKosPriceBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
        // The padding is set on the container itself, with 16 at the sides and 24 at the top and
        // bottom.
        setContainerPadding(horizontal = Spacing.x16, vertical = Spacing.x24)
    }

    class State : ComponentState() {
        /**
         * Defaults to MONTHLY, so the type-based texts always have a value even before the caller
         * sets a type.
         */
        var type: BookingRentTypeEnum = BookingRentTypeEnum.MONTHLY
        var price: String? = null
        var subtotal: String? = null
        var onEditClick: (() -> Unit)? = null
        /**
         * Nullable, but render turns null into an empty list, so the additional view always gets a
         * list.
         */
        var additionalPrices: List<BookingPriceModel>? = arrayListOf()
    }

    override fun initState(): State = State()

    /**
     * All bindings read only from state, so calling render again with changed fields fully
     * refreshes the card.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.titleCv.bind { text = context.getString(R.string.title_kos_price) }
        binding.editCv.bind {
            text = context.getString(R.string.action_edit)
            onLinkClickListener = { state.onEditClick?.invoke() }
        }
        val titleType = state.type
        // The same type value fills both the title and the info format strings below.
        binding.basePriceTitleCv.bind { text = context.getString(R.string.title_base_price_type, titleType.value) }
        val infoType = state.type
        binding.basePriceInfoCv.bind { text = context.getString(R.string.msg_base_price_type_info, infoType.value) }
        val price = state.price
        binding.basePriceValueCv.bind { text = price }
        binding.dividerCv.bind { }
        val subtotal = state.subtotal
        // A null subtotal is passed as an empty string to the format string, so the total row shows the
        // formatted string with no amount.
        binding.totalCv.bind { labelText = context.getString(R.string.title_subtotal_price, subtotal ?: "") }
        val typeValue = state.type.value
        binding.typeCv.bind { text = typeValue }
        // A null additionalPrices is replaced with an empty list before binding.
        val additionalPrices = state.additionalPrices ?: arrayListOf()
        binding.additionalCv.bind { prices = additionalPrices }
    }
}
