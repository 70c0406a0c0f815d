/*
 * Shows one bill as a full-width, vertical row with 16/32/16 spacing on three sides. On each
 * render, every text field is copied into the inflated views, and a null field shows as empty
 * text. A status badge is shown only when status is non-empty, and it is given its own state built
 * from status and statusText. Tapping anywhere on the row passes the row's id to actionClick.
 */
package com.dormelor.pay.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.databinding.CvGpBillItemBinding
import com.dormelor.pay.ui.components.InvoiceStatusComponent
import unnamed.applyPadding

class GPBillItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<GPBillItemCV.State>(context, attributeSet, defStyle) {
    /**
     * The two-argument inflate adds the layout's views directly to this container, so the row
     * itself is the root that receives clicks.
     */
    internal val binding = CvGpBillItemBinding.inflate(LayoutInflater.from(context), this)
    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // start, top and end spacing; the fourth side keeps its default
        applyPadding(Spacing.x16, Spacing.x32, Spacing.x16)
        orientation = VERTICAL
    }
    class State {
        var id: String? = null
        var date: String? = null
        var type: String? = null
        var status: String? = null
        var statusText: String? = null
        var price: String? = null
        var name: String? = null
        var duration: String? = null
        var actionText: String? = null
        /**
         * Receives the row's id when the row is tapped, or an empty string when id is null.
         */
        var actionClick: ((String) -> Unit)? = null
    }
    override fun initState(): State = State()
    override fun render(state: State) {
        binding.dateTextView.text = state.date.orEmpty()
        binding.typeTextView.text = state.type.orEmpty()
        binding.nameTextView.text = state.name.orEmpty()
        binding.priceTextView.text = state.price.orEmpty()
        binding.durationTextView.text = state.duration.orEmpty()
        binding.actionTextView.text = state.actionText.orEmpty()
        // Visibility uses isNullOrEmpty, but the bind below only checks for null. A status of ""
        // therefore hides the badge and still binds it with "".
        binding.statusCV.isVisible = state.status.isNullOrEmpty().not()
        state.status?.let { status ->
            val statusText = state.statusText
            val stateStatus = InvoiceStatusComponent.State().apply {
                this.status = status
                this.statusText = statusText
            }
            binding.statusCV.bind(stateStatus)
        }
        // The listener is replaced on every render, so a tap always reports the id and callback
        // from the most recent state.
        setOnClickListener { state.actionClick?.invoke(state.id.orEmpty()) }

    }
}
