/*
 * A voucher card. The init block gives it a rounded white background with a 1dp stroke, padding, a
 * top margin and elevation, and binds the divider once. render fills the title and code text,
 * builds a validity line from dueDate, and binds the validity text and the use button through
 * handler objects. onUseClick and onDetailClick are not invoked directly in this class, so any use
 * of them happens inside those handlers.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.booking.databinding.ItemVoucherBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.ComponentBinder4
import unnamed.FacilityIconBinder
import unnamed.ItemVoucherActionHandler

class ItemVoucherCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ItemVoucherCV.State>(context, attributeSet, defStyle) {

    internal var binding: ItemVoucherBinding

    init {
        binding = ItemVoucherBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackground(
            CornerBackgroundXLarge().apply {
                setStroke(1.dp(), ColorPalette.MERCURY)
                setColor(ColorPalette.WHITE)
            }
        )
        setViewPadding(Spacing.x24)
        setViewMargin(top = Spacing.x8)
        // ViewCompat.setElevation has no effect on platform versions without elevation support, so
        // the card only gets its shadow where elevation exists.
        ViewCompat.setElevation(this, Spacing.x2.value.toFloat())
        // Bound once here rather than in render, because this binding does not read the state.
        binding.dividerCV.bind { ComponentBinder4(17)(this) }
    }

    override fun initState() = State()

    override fun render(state: State) {
        // A null title sets empty text on the TextView.
        binding.voucherTitleText.text = this.state.voucherTitle

        val dueDate = this.state.dueDate
        // A null, empty or whitespace-only dueDate falls back to the valid-anytime text. Otherwise
        // the server value in the pattern yyyy-MM-dd HH:mm:ss is reformatted as a two-digit day, a
        // short month name and the year.
        val validityText = if (dueDate.isNullOrBlank()) {
            context.getString(R.string.valid_anytime)
        } else {
            val parsedDate = DateHelper.fromDateTimeServer(
                dueDate,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"
            ).orEmpty()
            context.getString(R.string.valid_until_with_value, parsedDate)
        }
        val seeDetails = context.getString(R.string.see_details)

        // The validity text and the see-details label are handed to the binder together with this
        // view, which gives the binder access to the state's callbacks.
        binding.voucherValidityText.bind(FacilityIconBinder(2, validityText, seeDetails, this))

        binding.voucherCodeValueText.text = this.state.voucherCode
        binding.useButtonCV.bind(ItemVoucherActionHandler(this, 0))
    }

    class State : ComponentState() {
        var voucherTitle: String? = null
        var voucherCode: String? = null
        var dueDate: String? = null
        var onUseClick: (() -> Unit)? = null
        var onDetailClick: (() -> Unit)? = null
    }
}
