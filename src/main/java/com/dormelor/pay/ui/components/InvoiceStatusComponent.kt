/*
 * Shows an invoice's status as a horizontal, wrap-content badge whose look depends on a status
 * code. The caller sets a State holding a status string and a display text. render writes the text
 * into the inflated view, then either picks a background drawable and text color for a known
 * status or hides the whole component. The binding is inflated once in init, and every render
 * writes into those same views.
 */
package com.dormelor.pay.ui.components

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ComponentInvoiceStatusBinding

class InvoiceStatusComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyle: Int = 0
) : LinearContainer<InvoiceStatusComponent.State>(context, attributeSet, defStyle) {

    /**
     * The status values are matched exactly and case-sensitively in render. Any other string,
     * including STATUS_HAS_PAID or null, falls to the else branch and sets the view to GONE.
     */
    companion object {
        const val STATUS_HAS_PAID = "has-paid"
        const val STATUS_EXPIRED = "expired"
        const val STATUS_CANCEL = "cancel"
        const val STATUS_PAID = "paid"
        const val STATUS_TRANSFERRED = "transferred"
        const val STATUS_UNPAID = "unpaid"
    }

    /**
     * The status and statusText fields are independent, so the shown text is whatever the caller
     * supplies, not a label derived from the status.
     */
    class State(
        /**
         * one of [STATUS_PAID], [STATUS_UNPAID], [STATUS_TRANSFERRED], [STATUS_CANCEL] or [STATUS_EXPIRED]
         */
        var status: String? = null,
        var statusText: String?= null
    )

    override fun initState(): State = State()

    override fun render(state: State) {
        /**
         * The text is written before the status branch, so a hidden badge still holds the latest
         * text.
         */
        binding.statusTextView.setText(state.statusText)
        when (state.status) {
            STATUS_PAID -> {
                // Each visible branch sets VISIBLE again because an earlier render with an unknown
                // status may have left the view GONE.
                this.visibility = VISIBLE
                this.background = ContextCompat.getDrawable(this.context, R.drawable.bg_invoice_paid)
                binding.statusTextView.setTextColor(ColorPalette.FUN)
            }
            STATUS_UNPAID -> {
                this.visibility = VISIBLE
                this.background = ContextCompat.getDrawable(this.context, R.drawable.bg_invoice_unpaid)
                binding.statusTextView.setTextColor(ColorPalette.AUBURN)
            }
            STATUS_TRANSFERRED -> {
                this.visibility = VISIBLE
                this.background = ContextCompat.getDrawable(this.context, R.drawable.bg_invoice_transferred)
                binding.statusTextView.setTextColor(ColorPalette.USAFA_BLUE)
            }
            // Cancelled and expired invoices share the same neutral background and text color.
            STATUS_CANCEL, STATUS_EXPIRED -> {
                this.visibility = VISIBLE
                this.background = ContextCompat.getDrawable(this.context, R.drawable.bg_invoice_default)
                binding.statusTextView.setTextColor(ColorPalette.BOULDER)
            }
            else -> this.visibility = GONE
        }
    }

    private val binding: ComponentInvoiceStatusBinding

    init {
        // The badge wraps its content on both axes and has wider horizontal than vertical padding.
        setContainerParams(WRAP_CONTENT, WRAP_CONTENT)

        setContainerPadding(
            Spacing.x8,
            Spacing.x4,
            Spacing.x8,
            Spacing.x4,
        )

        orientation = HORIZONTAL

        binding = ComponentInvoiceStatusBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * These accessors let tests read the rendered text and color without reaching into the
     * binding.
     */
    @VisibleForTesting
    fun getStatusTextViewText(): String = binding.statusTextView.text.toString()

    @VisibleForTesting
    fun getStatusTextColor(): Int = binding.statusTextView.currentTextColor
}
