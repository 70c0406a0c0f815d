/*
 * Renders one editable additional-cost card made of a name field, a price field and a delete
 * button, all inflated from the binding. On each render, a setup step per child first copies the
 * state's name or price into costName or costPrice, with a null fallback. It then binds that child
 * through AdditionalCostBinder2, passing this view, the state and a distinct integer: 1 for the
 * name, 2 for the price and 0 for delete. The State holds the cost's id, whether the cost is new,
 * and three optional callbacks whose parameters take a cost id.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import unnamed.AdditionalCostBinder2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.managecontract.databinding.CvAdditionalCostBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class AdditionalCostCV @JvmOverloads constructor(

    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0

) : ConstraintContainer<AdditionalCostCV.State>(context, attributeSet, defStyle) {


    /**
     * The two-argument inflate places the layout's views under this container as soon as the view
     * is constructed.
     */
    internal var binding: CvAdditionalCostBinding = CvAdditionalCostBinding.inflate(LayoutInflater.from(context), this)

    // Last values entered in the fields, passed on to the listeners
    internal var costPrice: Int = 0
    internal var costName: String = ""

    override fun initState(): State {
        return State()
    }

    /**
     * Each setup call overwrites costName or costPrice from the new state before binding its
     * field, so these cached values always match the last rendered state.
     */
    override fun render(state: State) {
        setupCostName(state)
        setupCostPrice(state)
        setupButtonDeleteCost(state)
    }

    private fun setupButtonDeleteCost(state: State) {
        binding.deleteButton.bind { AdditionalCostBinder2(this@AdditionalCostCV, state, 0)(this) }
    }

    private fun setupCostPrice(state: State) {
        // A null price falls back to 0. State already defaults costPrice to 0, so null arrives
        // only when a caller sets it explicitly.
        costPrice = state.costPrice ?: 0
        binding.costPriceCV.bind { AdditionalCostBinder2(this@AdditionalCostCV, state, 2)(this) }
    }

    private fun setupCostName(state: State) {
        costName = state.costName ?: ""
        binding.costNameCV.bind { AdditionalCostBinder2(this@AdditionalCostCV, state, 1)(this) }
    }

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The large-corner background has a 1dp mercury stroke on white, and Spacing.x16 is passed
        // for both container margin values.
        background = CornerBackgroundLarge().apply {
            val componentMargin = Spacing.x16
            setContainerMargin(componentMargin, componentMargin)
            setStroke(1.dp, ColorPalette.MERCURY)
            setColor(ColorPalette.WHITE)
        }
    }

    class State : ComponentState() {
        var costName: String? = null
        /**
         * Unlike costName, the price starts at 0 rather than null, so an untouched state gives
         * costPrice 0 without relying on the render fallback.
         */
        var costPrice: Int? = 0
        var onCostNameChangedListener: (
            (
                costId: String?,
                name: String?

            ) -> Unit
        )? = null
        var onCostPriceChangedListener: (
            (
                costId: String?,
                price: Int?

            ) -> Unit
        )? = null
        var onDeleteListener: (
            (
                costId: String?, costName: String?,
                isNewCost: Boolean?

            ) -> Unit
        )? = null
        var costId: String? = null
        /**
         * Defaults to false, so a state counts as an existing cost unless the caller marks it new.
         */
        var isNew: Boolean = false
    }
}
