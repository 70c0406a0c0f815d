/*
 * Renders one balance top-up option as a card with a price, an optional discount, the balance
 * amount, a recommendation label, saving and cashback notes, a buy button and a selection look.
 * The layout is inflated once into this container. Each render call then rewrites the children
 * from the given State, so most fields left null clear or hide their view instead of keeping an
 * old value. render sets margin and padding and fills the price block, then hands each remaining
 * child to a private setup helper. Click callbacks live only in State and are wrapped into view
 * listeners during render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentBuySaldoBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class BuySaldoCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BuySaldoCV.State>(context, attrs, defStyle) {

    /**
     * The two-argument inflate adds the layout's children directly to this container rather than
     * nesting them in an extra root.
     */
    internal var binding = ComponentBuySaldoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(this, state.componentMargin)
        setComponentPadding(this, state.componentPadding)

        binding.apply {
            // A null, empty or whitespace-only discount all count as no discount and choose the
            // plain-price branch below.
            val discount: String = state.discount.orEmpty()
            if (discount.isNotBlank()) {
                discountTextView.text = state.discount.orEmpty()
                beforeDiscountPrice.text = state.actualPrice.orEmpty()
                // The strike-through flag is OR-ed into the existing paint flags, so any other
                // flags already set on the view stay intact.
                beforeDiscountPrice.paintFlags = beforeDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                priceTextView.text = state.beforeDiscountPrice.orEmpty()

                discountView.visible()
                // discountView and helperView swap using invisible, not gone, so both keep their
                // layout space whichever branch runs.
                helperView.invisible()
            } else {
                priceTextView.text = state.actualPrice.orEmpty()

                discountView.invisible()
                helperView.visible()
            }

            setupLabelCV(state)

            saldoAmountTextView.text = state.saldoAmount.orEmpty()

            setupButtonListener(state.onClickListener)

            // isVisible set to false makes the button gone, so a hidden button takes no space; the
            // default State shows it.
            buySaldoButton.isVisible = state.isBuyBalanceButton

            setupSavingTextView(state)

            setupCashBackTextView(state)

            setupIsSelectedView(state)

            // The container listener is set only when a callback is given; a null callback leaves
            // the container's current listener as it is.
            state.containerOnClickListener?.let { listener ->
                container.setOnClickListener { listener.invoke() }
            }

        }
    }

    /**
     * On every render the button gets a wrapper around the current callback, so a later render
     * replaces it; a null callback makes a tap do nothing.
     */
    private fun setupButtonListener(clickListener: (() -> Unit)?) {
        binding.buySaldoButton.bind {
            onClickListener = {
                clickListener?.invoke()
            }
        }
    }

    private fun setupSavingTextView(state: State) {
        binding.apply {
            val savingText = state.savingText
            // Null or blank text hides the view as invisible, so it keeps its space; otherwise the
            // view is shown with the text.
            if (savingText.isNullOrBlank()) {
                savingTextView.invisible()
            } else {
                savingTextView.visible()
                savingTextView.text = state.savingText
            }
        }
    }

    private fun setupCashBackTextView(state: State) {
        binding.apply {
            val cashBackText = state.cashBackText
            // Same rule as the saving text: invisible when blank, shown with the text otherwise.
            if (cashBackText.isNullOrBlank()) {
                cashBackTextView.invisible()
            } else {
                cashBackTextView.visible()
                cashBackTextView.text = state.cashBackText
            }
        }
    }

    private fun setupLabelCV(state: State) {
        binding.apply {
            // isRecommended is nullable, and null is treated like false; the label is hidden with
            // gone, so unlike the saving and cashback texts it frees its space.
            if (state.isRecommended == true) {
                val label: String = context.getString(R.string.title_favorite)
                // Rebind only when the label text actually changes
                if (favoritedLabelCV.labelTextView.text != label) {
                    favoritedLabelCV.bind {
                        labelText = label
                        // a small filled red label
                        labelStyle = LabelCV.LabelStyle.PILL_RED
                    }
                }

                favoritedLabelCV.visible()
            } else {
                favoritedLabelCV.gone()
            }
        }
    }

    private fun setupIsSelectedView(state: State) {
        binding.apply {
            val isSelected: Boolean? = state.isSelected

            // Three looks: null gives the container a medium shadow with large corners, while true
            // and false each set a background drawable resource instead.
            when (isSelected) {
                null -> {
                    container.shadowMedium(CornerRadius.LARGE)
                }
                true -> {
                    container.setBackgroundResource(R.drawable.bg_white_border_main_one_color_round_3)
                }
                else -> {
                    container.setBackgroundResource(com.dormelor.pay.R.drawable.bg_white_4_rounded)
                }
            }
        }
    }

    /**
     * A mutable holder read by render, with margin and padding inherited from ComponentState; the
     * defaults show the buy button and no discount, label, notes or selection.
     */
    class State : ComponentState() {
        var discount: String? = null
        var beforeDiscountPrice: String? = null
        var actualPrice: String? = null
        var saldoAmount: String? = null
        var isBuyBalanceButton: Boolean = true
        var onClickListener: (() -> Unit)? = null
        /**
         * Nullable, but only true shows the label.
         */
        var isRecommended: Boolean? = false
        var savingText: String? = null
        var cashBackText: String? = null
        /**
         * Null, true and false each give a different container look; see setupIsSelectedView.
         */
        var isSelected: Boolean? = null
        var containerOnClickListener: (() -> Unit)? = null
    }
}
