/*
 * Shows a full-width dark rounded card with a balance text, a badge counting waiting payments and
 * two tappable icon areas, all filled from State in render. Both taps go to the single
 * onClickListener, which tells them apart by the integer keys in the companion object. Each render
 * builds new icon backgrounds and replaces both click listeners.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentMamiadsSaldoBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MamiAdsSaldoCV @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<MamiAdsSaldoCV.State>(ctx, attrs, defStyle) {

    companion object {
        /**
         * Passed to onClickListener for a tap on the history view; a tap on the buy-saldo view
         * passes 1 instead.
         */
        const val KEY_CLICK_EVENT_HISTORY_ICON = 0
        const val KEY_CLICK_EVENT_BUY_SALDO_ICON = 1
    }

    private val binding: ComponentMamiadsSaldoBinding =
        ComponentMamiadsSaldoBinding.inflate(LayoutInflater.from(context), this@MamiAdsSaldoCV)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val themeBackground = CornerBackgroundLarge().apply {
            setColor(ColorPalette.DARK_KNIGHT)
        }
        background = themeBackground
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding){
            // A null amount counts as 0, and the count is set even when the badge is then hidden:
            // null or 0 gives a gone badge, 3 shows it.
            badgeTotalWaitingPayment.setCountTextView(state.waitingPaymentAmount ?: 0)
            badgeTotalWaitingPayment.visibility = if((state.waitingPaymentAmount ?: 0) > 0) View.VISIBLE else View.GONE

            // A null saldoAmount clears the text.
            saldoTextView.text = state.saldoAmount

            setComponentMargin(state.componentMargin)

            // The listener is copied into a local here, so taps call the listener the State held
            // at this render, not one assigned to the State later without a new render.
            val historyIconClickListener = state.onClickListener
            // A fresh white background is created for each icon on every render.
            val historyIconBackground = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
            }
            historyIcon.background = historyIconBackground
            historyIcon.bind {
                it.imageDrawable = BasicIcon.ACTION_CALENDAR
            }
            historyView.setOnClickListener {
                historyIconClickListener?.invoke(KEY_CLICK_EVENT_HISTORY_ICON)
            }

            val buttonIconClickListener = state.onClickListener
            val buyIconBackground = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
            }
            buyIcon.background = buyIconBackground
            buyIcon.bind {
                it.imageDrawable = BasicIcon.MAMICOIN
            }
            buySaldoView.setOnClickListener {
                buttonIconClickListener?.invoke(KEY_CLICK_EVENT_BUY_SALDO_ICON)
            }
        }
    }


    class State: ComponentState() {
        var waitingPaymentAmount: Int? = null
        var saldoAmount: String? = null
        /**
         * Receives KEY_CLICK_EVENT_HISTORY_ICON or KEY_CLICK_EVENT_BUY_SALDO_ICON; when null, both
         * taps do nothing.
         */
        var onClickListener: ((action: Int) -> Unit)? = null
    }
}
