/*
 * Shows one bill summary card: a title plus an optional small value, medium value, description and
 * action button, each shown only when its State field is non-null. Rendering applies the state's
 * margin and a fixed Spacing.x16 padding, hides every optional view, and then reveals and fills
 * only the views the state provides. Because of this order, a re-render with fewer fields leaves
 * no stale views visible. A tap on the action button forwards to the state's onItemButtonClicked
 * callback.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.managecontract.databinding.CvManageContractBillInfoBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class BillInfoCV @JvmOverloads constructor(

    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0

) : ConstraintContainer<BillInfoCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvManageContractBillInfoBinding = CvManageContractBillInfoBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(Rectangle(Spacing.x16, Spacing.x16))

        // Every optional view is reset to gone before filling. Without this, a view shown by an
        // earlier state would stay visible after its field became null.
        binding.billValueSmall.gone()
        binding.billValueMedium.gone()
        binding.billDescription.gone()
        binding.billButton.gone()

        // The title is always shown, and a null title becomes an empty string.
        binding.billTitle.text = state.billingTitle ?: ""
        state.billingValueSmall?.let {
            binding.billValueSmall.visible()
            binding.billValueSmall.text = it
        }
        state.billingValueMedium?.let {
            binding.billValueMedium.visible()
            binding.billValueMedium.text = it
        }
        state.billingDescription?.let {
            binding.billDescription.text = it
            binding.billDescription.visible()
        }
        // The click listener is attached only when there is button text. It reads
        // onItemButtonClicked from the captured state at click time, so a null callback makes the
        // tap do nothing.
        state.billingAction?.let {
            binding.billButton.text = it
            binding.billButton.visible()

            binding.billButton.setOnClickListener {
                state.onItemButtonClicked?.invoke()
            }
        }
    }


    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Unlike the additional-cost card, no container margin is set here; outer spacing comes
        // from state.componentMargin in render.
        background = CornerBackgroundLarge().apply {
            setStroke(1.dp, ColorPalette.MERCURY)
            setColor(ColorPalette.WHITE)
        }
    }

    class State : ComponentState() {
        var billingTitle: String? = null
        var billingValueMedium: String? = null
        var billingValueSmall: String? = null
        var billingDescription: String? = null
        var billingAction: String? = null
        /**
         * Takes no arguments. It is reachable only when billingAction is non-null, because
         * otherwise the button stays gone.
         */
        var onItemButtonClicked: (() -> Unit)? = null
    }
}
