/*
 * Shows a small pill label whose text comes straight from State.statusText and whose fill, border
 * and text colour are picked from State.status. render matches the status against the five
 * companion constants, and a null or unknown status hides the whole view. Each visible case builds
 * a fresh medium-corner background with a 1dp stroke, so no drawable is shared between renders or
 * instances. Two getters expose the label's current colour and text for tests.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.myKos.databinding.CvInvoiceStatusBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp

class InvoiceStatusCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): LinearContainer<InvoiceStatusCV.State>(context, attributeSet, defStyle) {

    override fun initState(): State = State()

    internal lateinit var binding: CvInvoiceStatusBinding

    init{
        binding = CvInvoiceStatusBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = LayoutParams.WRAP_CONTENT,
            height = LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(Spacing.x8, Spacing.x4, Spacing.x8, Spacing.x4)
        orientation = HORIZONTAL
    }

    /**
     * A plain holder that, unlike the other states in these components, does not extend
     * ComponentState; status only selects the colour scheme, and statusText is only displayed.
     */
    class State() {
        var status: String? = null
        var statusText: String? = null
    }

    /**
     * Returns the colour currently applied, which reflects the last matched status even while the
     * view is GONE.
     */
    @VisibleForTesting
    fun getStatusTextColor() = binding.statusTextView.currentTextColor

    @VisibleForTesting
    fun getStatusTextViewText() = binding.statusTextView.text.toString()


    override fun render(state: State) {
        // The text is set before the status check, so a hidden label still holds the latest
        // statusText, and getStatusTextViewText returns it.
        binding.statusTextView.text = state.statusText
        // The match is exact and case-sensitive: "paid" selects STATUS_PAID, but "Paid" falls
        // through to else and hides the label.
        when (state.status) {
            STATUS_TRANSFERRED -> {
                // Visibility is set explicitly because an earlier render with an unknown status
                // may have left the view GONE.
                visibility = VISIBLE
                setBackground(CornerBackgroundMedium().apply {
                    setColor(ColorPalette.ALICE_BLUE)
                    setStroke(1.dp(), ColorPalette.PATTENS)
                })
                binding.statusTextView.setTextColor(ColorPalette.USAFA_BLUE)
            }
            STATUS_PAID -> {
                visibility = VISIBLE
                setBackground(CornerBackgroundMedium().apply {
                    setColor(ColorPalette.NARVIK)
                    setStroke(1.dp(), ColorPalette.HONEYDEW)
                })
                binding.statusTextView.setTextColor(ColorPalette.FUN)
            }
            STATUS_UNPAID -> {
                visibility = VISIBLE
                setBackground(CornerBackgroundMedium().apply {
                    setColor(ColorPalette.CHARDON)
                    setStroke(1.dp(), ColorPalette.MISTY_ROSE)
                })
                binding.statusTextView.setTextColor(ColorPalette.AUBURN)
            }
            // Expired and cancelled invoices share one scheme.
            STATUS_EXPIRED, STATUS_CANCEL -> {
                visibility = VISIBLE
                setBackground(CornerBackgroundMedium().apply {
                    setColor(ColorPalette.WILD_SAND)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                })
                binding.statusTextView.setTextColor(ColorPalette.BOULDER)
            }
            else -> {
                // The background and text colour from the last matched status stay in place; only
                // visibility changes.
                visibility = GONE
            }
        }
    }
    companion object {
        const val STATUS_TRANSFERRED = "transferred"
        const val STATUS_PAID = "paid"
        const val STATUS_UNPAID = "unpaid"
        const val STATUS_EXPIRED = "expired"
        const val STATUS_CANCEL = "cancel"
    }
}
