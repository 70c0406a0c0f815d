/*
 * Shows one billing entry as a card, drawing each field of a mutable State onto inflated child
 * views each time render runs. Optional text rows are shown only when their value is non-blank.
 * The room line joins room and rent type and greys out the rent-type part. Clicks on the reminder
 * row and on the whole card are passed to callbacks held in State, along with the entry id. A
 * status label appears for every BillingStatus except NONE.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentBillingItemBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class BillingItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : ConstraintContainer<BillingItemComponent.State>(context, attributeSet, defStyle) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to the container.
     */
    internal var binding: ComponentBillingItemBinding =
        ComponentBillingItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        setContainerPadding(Spacing.x16, Spacing.x24)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            dateTextView.text = state.date
            nameTextView.text = state.name
            // Only the text after the room is greyed: room "101" and rentType "Monthly" give "101
            // Monthly", so the span runs from 3 to 11 and covers " Monthly".
            roomTextView.text = SpannableString("${state.room} ${state.rentType ?: ""}").apply {
                setSpan(
                    ForegroundColorSpan(ColorPalette.DUSTY_GRAY),
                    state.room?.length ?: 0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Visibility uses a blank check, but the text below is set whenever the value is
            // non-null, so a blank status gets its text set yet stays hidden.
            statusTextView.isVisible = state.status.isNullOrBlank().not()

            state.status?.let {
                statusTextView.text = it
                // Colour is applied only when given, so a null statusColor leaves whatever colour
                // the view already had.
                state.statusColor?.let { color -> statusTextView.setTextColor(color) }
            }

            priceTextView.isVisible = state.price.isNullOrBlank().not()
            state.price?.let { priceTextView.text = it }

            transferredPriceTextView.isVisible = state.transferredPrice.isNullOrBlank().not()
            state.transferredPrice?.let { transferredPriceTextView.text = it }

            reminderTextView.isVisible = state.reminderText.isNullOrBlank().not()
            state.reminderText?.let {
                reminderTextView.text = it
                state.reminderColor?.let { color -> reminderTextView.setTextColor(color) }
                // The listener is attached only when reminderText is non-null; it passes the id
                // and reminder text from the State captured in this render.
                reminderTextView.setOnClickListener {
                    state.onReminderClick?.invoke(state.id, state.reminderText)
                }
            }

            // The whole card's click reports only the id, and the listener is replaced on every
            // render.
            setOnClickListener {
                state.onItemClick?.invoke(state.id)
            }

            // NONE hides the label; every other status shows it.
            if (state.billingStatus == BillingStatus.NONE) {
                labelCV.gone()
            } else {
                labelCV.visible()
                labelCV.bind {
                    // PROCESSED gets the dark yellow pill; TRANSFERRED and TRANSFERRED_OUTSIDE
                    // both fall to green.
                    labelStyle = when (state.billingStatus) {
                        BillingStatus.PROCESSED -> LabelCV.LabelStyle.PILL_DARK_YELLOW
                        else -> LabelCV.LabelStyle.PILL_GREEN
                    }
                    // Only NONE has a null string resource, and NONE never reaches this branch.
                    labelText = state.billingStatus.stringRes?.let { context.getString(it) }
                }
            }
        }
    }

    /**
     * Mutable holder read by render; everything defaults to null except billingStatus, which
     * starts as NONE.
     */
    class State {
        var id: Int? = null
        var date: String? = null
        var status: String? = null
        var statusColor: Int? = null
        var name: String? = null
        var room: String? = null
        var rentType: String? = null
        var price: String? = null
        var transferredPrice: String? = null
        var reminderText: String? = null
        var reminderColor: Int? = null
        var onReminderClick: ((id: Int?, reminderText: String?) -> Unit)? =
            null
        var onItemClick: ((id: Int?) -> Unit)? = null
        var billingStatus: BillingStatus = BillingStatus.NONE
    }

    @VisibleForTesting
    fun getNameText(): String = binding.nameTextView.text.toString()

    @VisibleForTesting
    fun getRoomText(): String = binding.roomTextView.text.toString()

    @VisibleForTesting
    fun getStatusText(): String = binding.statusTextView.text.toString()

    @VisibleForTesting
    fun getPriceText(): String = binding.priceTextView.text.toString()

    @VisibleForTesting
    fun getTransferredPriceText(): String = binding.transferredPriceTextView.text.toString()

    @VisibleForTesting
    fun getDateText(): String = binding.dateTextView.text.toString()

    @VisibleForTesting
    fun getReminderText(): String = binding.reminderTextView.text.toString()

    @VisibleForTesting
    fun reminderClick() {
        binding.reminderTextView.performClick()
    }

    /**
     * Each status carries the string resource for its label text, or null for NONE.
     */
    enum class BillingStatus(@StringRes val stringRes: Int?) {
        NONE(null),
        PROCESSED(R.string.billing_status_invoice_processed),
        TRANSFERRED(R.string.billing_status_invoice_paid),
        TRANSFERRED_OUTSIDE(R.string.billing_status_invoice_paid_outside_dormelor)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
