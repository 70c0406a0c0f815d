/*
 * Shows a bordered entry card with a premium balance value, a message text, a "see here" text and
 * a click action for the whole card. The binding is inflated as a property initializer before init
 * applies full width, wrapped height and a large-corner background. render shows or hides the two
 * optional views by flag, copies the texts and replaces the card's click listener.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ComponentPremiumBalanceEntryPointBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp

class PremiumBalanceEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PremiumBalanceEntryPointCV.State>(context, attributeSet, defStyle) {

    /**
     * Declared above init, so this initializer runs first and the child views exist before the
     * container params and background are set.
     */
    private val binding = ComponentPremiumBalanceEntryPointBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        background = CornerBackgroundLarge().apply {
            // No color is given here; the 1 dp ALTO stroke sets the border.
            setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    override fun render(state: State) {
        // isVisible = false sets GONE, so the hidden balance gives up its space; its text is still
        // updated below.
        binding.valuePremiumBalance.isVisible = state.isShowBalance
        binding.seeHereTextView.isVisible = state.isShowSeeHere
        binding.valuePremiumBalance.text = state.premiumBalance
        binding.messageMamiAdsTextView.text = state.messageMamiAds
        // Each render installs a fresh listener, which also makes the card clickable. A null
        // callback in the State makes a click do nothing.
        this.setOnClickListener { state.onClickListener?.invoke() }
    }

    override fun initState(): State {
        return State()
    }

    class State {
        var premiumBalance: String? = null
        var messageMamiAds:String? = null
        var onClickListener: (() -> Unit)? = null

        /**
         * Both flags default to true, so the balance and "see here" views show unless a caller
         * turns them off.
         */
        var isShowBalance:Boolean = true
        var isShowSeeHere:Boolean = true
    }

    companion object {
        private const val ZERO = 0
    }

}
