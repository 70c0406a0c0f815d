/*
 * Shows a bordered card with three link rows and their prices: down payment, remaining amount and
 * full total. Prices arrive in State as ready-made strings and are placed as text. All three links
 * share one state callback and pass a different KEY_LINK_* constant, so one handler can tell which
 * row was tapped. The border drawable is set once in init on an inner view, not on the container.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentBookingFirstPaymentPreviewOptionalDpBinding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

internal class BookingFirstPaymentPreviewOptionalDPCV
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingFirstPaymentPreviewOptionalDPCV.State>(
    context,
    attributeSet,
    defStyle
) {
    internal lateinit var binding: ComponentBookingFirstPaymentPreviewOptionalDpBinding

    class State : ComponentState() {

        /**
         * Prices are held as display strings; this view does no number formatting.
         */
        var downPaymentPrice: String? = null

        var remainingPrice: String? = null

        var fullPrice: String? = null

        /**
         * Receives KEY_LINK_DP, KEY_LINK_REMAINING or KEY_LINK_FULL, depending on the tapped link.
         */
        var onLinkClickListener: ((key: Int) -> Unit)? = null

    }

    override fun initState(): State {
        return BookingFirstPaymentPreviewOptionalDPCV.State()
    }

    override fun render(state: State) {
        binding.run {

            firstPaymentPrevOptDpLink.bind {
                text = context.getString(R.string.booking_detail_first_payment)
                // The lambda reads state.onLinkClickListener at tap time, so a listener assigned
                // later on the same State is used, and a null listener makes the tap do nothing.
                onLinkClickListener = { state.onLinkClickListener?.invoke(KEY_LINK_DP) }
            }

            firstPaymentPrevOptWithDpPrice.text = state.downPaymentPrice.toString()

            firstPaymentPrevOptRemainingLink.bind {
                text = context.getString(R.string.booking_detail_remaining_first_payment)
                onLinkClickListener = { state.onLinkClickListener?.invoke(KEY_LINK_REMAINING) }
            }

            firstPaymentPrevOptRemainingPrice.text = state.remainingPrice.toString()

            // The divider is made visible again on every render.
            divider.visible()

            divider.bind {
                componentMargin = componentMargin
            }

            firstPaymentPrevOptEndTotalLink.bind {
                text = context.getString(R.string.booking_detail_item_title_amount_total)
                onLinkClickListener = { state.onLinkClickListener?.invoke(KEY_LINK_FULL) }
            }

            firstPaymentPrevOptEndTotalPrice.text = state.fullPrice.toString()

        }
    }

    init {
        // Inflating with this as parent adds the layout's views as direct children.
        binding = ComponentBookingFirstPaymentPreviewOptionalDpBinding
            .inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        (binding.firstPaymentPrevOptBorder).apply {
            // White fill with a 1dp MERCURY stroke gives the inner border view a visible outline.
            val corners = CornerBackgroundLarge()
            corners.setColor(ColorPalette.WHITE)
            corners.setStroke(1.dp(), ColorPalette.MERCURY)
            background = corners
        }

    }

    companion object {
        /**
         * The three keys are distinct, which lets the shared callback tell the rows apart.
         */
        const val KEY_LINK_DP = 20
        const val KEY_LINK_REMAINING = 21
        const val KEY_LINK_FULL = 22
    }

}
