/*
 * Draws one package card with a small shadow and four equal XLARGE corners. The card shows an
 * icon, a name, a price, an order button and an optional label. The single isShowLabel flag
 * controls both the button style and whether the label is visible, and null counts as false. A tap
 * on the button is passed to the state's buttonClickListener, so the card leaves the response to
 * the tap to its owner. The card fills the width and sizes its height to its content.
 */
package com.weldelin.dabang.feature.mamitour.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamitour.databinding.ComponentTourPackageBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import unnamed.TourPackageBinder

class TourPackageCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<TourPackageCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentTourPackageBinding =
        ComponentTourPackageBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // True gives a PRIMARY button; false or null gives a SECONDARY one, so a labelled card
        // stands out.
        val selectedButtonType = if(this.state.isShowLabel == true) ButtonCV.ButtonType.PRIMARY else ButtonCV.ButtonType.SECONDARY
        binding.buttonCV.bind {
            buttonType = selectedButtonType
            buttonText = context.getString(com.weldelin.dabang.core.R.string.title_order_now)
            // The listener is read from state at tap time. A null listener makes the tap do
            // nothing.
            onClickListener = {
                this@TourPackageCV.state.buttonClickListener?.invoke()
            }
        }

        // Uses the same true-only test as the button style, so the label shows only on the card
        // with the PRIMARY button.
        binding.labelCV.isVisible = this.state.isShowLabel == true
        // The label binder: the "best price" pill.
        binding.labelCV.bind(TourPackageBinder(this, 1))

        // A null price clears the text rather than showing a formatted zero.
        binding.priceTextView.text = this.state.price?.toStringRupiahNoSpaces()
        binding.packageNameTextView.text = this.state.title
        binding.tourIconCV.bind {
            it.imageDrawable = this@TourPackageCV.state.iconId
        }
    }

    class State : ComponentState() {
        var iconId: Int? = null
        var title: String? = null
        var price: Long? = null
        var isShowLabel: Boolean? = null
        var buttonClickListener: (() -> Unit)? = null
    }

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same radius on all four corners gives a uniformly rounded card.
        shadowSmall(
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.XLARGE
        )
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
