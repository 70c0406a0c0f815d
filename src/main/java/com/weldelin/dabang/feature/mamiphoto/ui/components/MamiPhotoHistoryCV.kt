/*
 * Renders a rounded, shadowed history card from a State: a date, package name, optional price,
 * optional status label, optional description and an optional see-transaction link. Everything
 * comes from the State passed to render, which rewrites each view's text, visibility and margin on
 * every call. A tap anywhere on the card runs the State's click listener. The divider's horizontal
 * padding is fixed and does not come from State.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamiphoto.databinding.ComponentMamiPhotoHistoryBinding
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class MamiPhotoHistoryCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INDEX,
) : ConstraintContainer<MamiPhotoHistoryCV.State>(context, attributeSet, defStyle) {

    private val binding =
        ComponentMamiPhotoHistoryBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Holds the card's inputs. Nullable text fields clear their view when null.
     */
    class State : ComponentState() {
        var clickListener: (() -> Unit)? = null
        var date: String? = null
        var name: String? = null
        var statusState: LabelCV.State? = null
        /**
         * Formatted with toStringRupiahNoSpaces. A null price sets the price text to null.
         */
        var price: Long? = null
        var descriptionText: String? = null
        /**
         * Defaults to true, so the see-transaction link shows unless a caller turns it off.
         */
        var isShowTransactionDetail: Boolean = true
        /**
         * Spacing above the price text. It is applied as the top of the price view's margin on
         * each render.
         */
        var priceMarginTop: Spacing = Spacing.x0
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        shadowSmall(
            topLeft = CornerRadius.XLARGE,
            topRight = CornerRadius.XLARGE,
            bottomLeft = CornerRadius.XLARGE,
            bottomRight = CornerRadius.XLARGE,
        )
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        binding.dateTextView.text = state.date
        binding.packageNameTextView.text = state.name
        binding.priceTextView.text = state.price?.toStringRupiahNoSpaces()

        // A null statusState skips bind, so the label keeps whatever it showed before.
        state.statusState?.let(binding.statusLabelCV::bind)

        binding.priceTextView.setComponentMargin(Rectangle(top = state.priceMarginTop))

        binding.descriptionTextView.text = state.descriptionText
        // Blank and empty descriptions count as absent. For example, "  " hides the view, while
        // "Paid" shows it.
        binding.descriptionTextView.setVisibility(
            if (state.descriptionText.isNullOrBlank().not()) {
                VISIBLE
            } else {
                GONE
            }
        )
        binding.seeTransactionTextView.setVisibility(
            if (state.isShowTransactionDetail) {
                VISIBLE
            } else {
                GONE
            }
        )

        // Widens the tappable area around the link beyond its drawn bounds. This runs on every
        // render.
        binding.seeTransactionTextView.addTouchArea(Rectangle(Spacing.x32))

        // The lambda reads state.clickListener only when tapped. Changing that field on the same
        // State object later takes effect, and a null listener makes the tap do nothing.
        setOnClickListener { state.clickListener?.invoke() }

        binding.dividerCV.bind {
            componentPadding = Rectangle(left = Spacing.x16, right = Spacing.x16)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
