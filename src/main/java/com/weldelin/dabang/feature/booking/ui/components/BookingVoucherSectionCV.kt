/*
 * Draws the voucher row and rebinds all of it from State on each render. The icons are fixed. The
 * title and instruction switch on whether a voucher is present, and the description appears only
 * for a non-blank message. The click listener is set again on each render, so a tap always calls
 * the current state's callback, and a null callback makes the tap do nothing.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.databinding.CvBookingVoucherSectionBinding
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Voucher row of the booking form. Without a voucher it invites the tenant to choose one; with a
 * voucher it shows its title and the message about it. A tap anywhere opens the voucher page.
 */
class BookingVoucherSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingVoucherSectionCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvBookingVoucherSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerPadding(Spacing.x16, Spacing.x24)
        // The action button is hidden here, and render never shows it again.
        binding.actionButtonCV.isVisible = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // The voucher is read once, so the title's visibility, its text and the instruction all
        // agree within one render.
        val voucher = state.voucher

        with(binding) {
            iconVoucherCV.bind {
                it.imageDrawable = BasicIcon.VOUCHER
                it.imageSize = IconSize.MEDIUM
                it.imageTint = ColorPalette.TUNDORA
            }
            iconChevronRight.bind {
                it.imageDrawable = BasicIcon.CHEVRON_RIGHT
                it.imageSize = IconSize.MEDIUM
                it.imageTint = ColorPalette.TUNDORA
            }

            // With no voucher the title is hidden and its text is set to null.
            voucherTitleTextView.isVisible = voucher != null
            voucherTitleTextView.text = voucher?.title
            // No voucher gives choose_or_input_voucher; any voucher, whatever its title, gives
            // choose_or_input_other_voucher.
            instructionTextView.setText(
                if (voucher == null) R.string.choose_or_input_voucher else R.string.choose_or_input_other_voucher
            )
            // A blank message such as " " hides the description, although its text is still set.
            voucherDescriptionTextView.isVisible = !state.message.isNullOrBlank()
            voucherDescriptionTextView.text = state.message
        }

        // The lambda reads onVoucherClicked when tapped, so a callback changed on the same state
        // object takes effect without another render.
        setOnClickListener { state.onVoucherClicked?.invoke() }
    }

    class State : ComponentState() {
        var voucher: BookingVoucherEntity? = null
        var message: String? = null
        var onVoucherClicked: (() -> Unit)? = null
    }
}
