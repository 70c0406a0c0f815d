/*
 * Renders a premium-balance card with an optional promo strip attached above or below it.
 * Everything is driven by the mutable State that render reads. Render runs in a fixed order: it
 * shows or hides the promo strip, re-anchors the strip and card through their ConstraintLayout
 * params, sets the card background, and then sets the balance, chevron, button and status-label
 * visibility. Tapping the card calls state.onClickListener, looked up at tap time. The "see here"
 * button does the same, but in the waiting state its listener is cleared.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.utils.dataTypes.dpToPx
import com.weldelin.dabang.feature.mamiads.databinding.CvFullPremiumBalanceEntryPointBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.utils.PromoBackgroundFactory

class PremiumBalanceEntryPointCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<PremiumBalanceEntryPointCV.State>(context, attr, defStyle) {

    /**
     * Plain mutable holder. Changing a field has no effect on screen until the next render.
     */
    class State : ComponentState() {
        var premiumBalance: String? = null
        var messageMamiAds: String? = null
        var onClickListener: (() -> Unit)? = null

        /**
         * When true the card is filled white; when false the card gets no fill color, only its
         * stroke.
         */
        var isPromoActive: Boolean = false
        /**
         * While true, the chevron and message are hidden, the in-review status label is shown, and
         * the button stays visible with no click listener.
         */
        var isWaiting: Boolean = false

        var promoLabel: String? = null
        var isShowBalance: Boolean = true
        /**
         * Shows the button and hides titleSaldoTextView. When false the reverse applies, unless
         * isWaiting also shows the button.
         */
        var isShowSeeHere: Boolean = true

        /**
         * Picks the strip colors and background shape, and decides which view is anchored to the
         * parent top and which hangs below the other.
         */
        var promoPosition: PromoBackgroundFactory.Position = PromoBackgroundFactory.Position.BOTTOM

    }

    @VisibleForTesting
    val binding = CvFullPremiumBalanceEntryPointBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A getter rather than a stored value, so it follows the promoPosition current at each render.
     * TOP gives ROSE_MADDER and any other position gives MISTY_ROSE.
     */
    private val promoBackground: Int get() = if (state.promoPosition == PromoBackgroundFactory.Position.TOP) {
        ColorPalette.ROSE_MADDER
    } else {
        ColorPalette.MISTY_ROSE
    }

    private val promoTextColor: Int get() = if (state.promoPosition == PromoBackgroundFactory.Position.TOP) {
        ColorPalette.WHITE
    } else {
        ColorPalette.AUBURN
    }

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The listener is looked up in state at tap time, so replacing onClickListener later works
        // without rebinding.
        binding.premiumBalanceEntryView.setOnClickListener { state.onClickListener?.invoke() }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // True only for a non-null, non-empty label. A blank label such as " " still shows the
        // strip.
        if (state.promoLabel?.isEmpty() == false) {
            binding.promoBalanceView.visible()
            binding.titlePromoTextView.bind {
                text = state.promoLabel
                textStyle = R.style.Label3_Bold
                textColor = promoTextColor
            }
            binding.promoBalanceView.setBackground(
                PromoBackgroundFactory.createPromoBackground(
                    context = context,
                    backgroundColor = promoBackground,
                    position = this.state.promoPosition
                )
            )
        } else {
            binding.promoBalanceView.gone()
        }
        // Both casts assume these views sit directly in a ConstraintLayout; any other params type
        // throws ClassCastException.
        val promoParams = binding.promoBalanceView.layoutParams as ConstraintLayout.LayoutParams
        val cardParams = binding.premiumBalanceEntryView.layoutParams as ConstraintLayout.LayoutParams
        // Each branch clears the anchors and margin that the other branch sets, so changing
        // promoPosition between renders leaves only the new ones.
        if (this.state.promoPosition == PromoBackgroundFactory.Position.TOP) {
            // TOP: the strip is pinned to the parent top (0 is the parent id). The card hangs
            // below the strip with a -8dp top margin, pulling it up to overlap the strip by 8dp.
            promoParams.topToTop = 0
            promoParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            promoParams.topMargin = 0
            binding.titlePromoTextView.bind {
                text = context.getString(R.string.mamiads_for_top_promo)
                textStyle = R.style.Label3_Bold
            }
            cardParams.topToBottom = com.weldelin.dabang.feature.mamiads.R.id.promoBalanceView
            cardParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            cardParams.topMargin = (-8).dpToPx(context).toInt()
            cardParams.bottomMargin = 0
        } else {
            // BOTTOM: the mirror of TOP. The card is pinned to the parent top, and the strip hangs
            // below the card, pulled up 8dp so the two overlap.
            promoParams.topToBottom = com.weldelin.dabang.feature.mamiads.R.id.premiumBalanceEntryView
            promoParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            promoParams.topMargin = (-8).dpToPx(context).toInt()
            binding.titlePromoTextView.bind {
                text = context.getString(R.string.mamiads_for_bottom_promo)
                textStyle = R.style.Label3_Bold
            }
            cardParams.topToTop = 0
            cardParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            cardParams.topMargin = 0
            cardParams.bottomMargin = 0
        }
        // Reassigning the params and requesting layout makes the changed anchors and margins apply
        // on this render rather than a later pass.
        binding.promoBalanceView.layoutParams = promoParams
        binding.premiumBalanceEntryView.layoutParams = cardParams
        binding.promoBalanceView.requestLayout()
        // A new background drawable is built on every render, with a 1dp ALTO stroke in both the
        // active and inactive promo cases.
        binding.premiumBalanceEntryView.setBackground(
            CornerBackgroundLarge().apply {
                if (state.isPromoActive) {
                    setColor(ColorPalette.WHITE)
                } else {
                    setColor(null)
                }
                setStroke(1.dp(), ColorPalette.ALTO)
            }
        )
        binding.valuePremiumBalance.visibility = if (state.isShowBalance) VISIBLE else GONE
        binding.premiumCardChevron.visibility = if (state.isWaiting.not()) VISIBLE else GONE
        // Inverse of the flag: the saldo title shows only when the "see here" button is not
        // requested.
        binding.titleSaldoTextView.visibility = if (state.isShowSeeHere) GONE else VISIBLE
        binding.valuePremiumBalance.text = state.premiumBalance
        binding.messageMamiAdsTextView.text = state.messageMamiAds
        // For example, isShowSeeHere=false with isWaiting=true still shows the button, but its
        // listener ends up null.
        if (state.isShowSeeHere || state.isWaiting) {
            binding.mamiAdsButtonCV.visible()
            binding.mamiAdsButtonCV.bind {
                buttonText = context.getString(R.string.see_here)
                buttonSize = ButtonCV.ButtonSize.SMALL
                buttonType = ButtonCV.ButtonType.SECONDARY
                onClickListener = { state.onClickListener?.invoke() }
                if (state.isWaiting) {
                    onClickListener = null
                }
            }
        } else {
            binding.mamiAdsButtonCV.gone()
        }

        // Waiting swaps the message text for the in-review label. The else branch restores both,
        // so toggling back needs no extra reset.
        if (state.isWaiting) {
            binding.messageMamiAdsTextView.gone()
            binding.statusLabelCV.visible()
            binding.statusLabelCV.bind {
                labelText = context.getString(R.string.mamiads_label_in_review)
            }
        } else {
            binding.messageMamiAdsTextView.visible()
            binding.statusLabelCV.gone()
        }
    }

    companion object {
        private const val DEFAULT_STYLE: Int = 0
    }
}
