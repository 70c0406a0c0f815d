/*
 * Displays an owner's total income and a monthly income for a chosen month inside an outlined
 * card. While data arrives, the monthly figure is swapped for a loading view. The binding and
 * background are set up once at construction. Render writes the State's strings into the text
 * views and wires both the month label and the dropdown icon to the same onDropdownClicked
 * callback.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ComponentOwnerIncomeBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class OwnerIncomeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : ConstraintContainer<OwnerIncomeCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentOwnerIncomeBinding

    init {
        binding = ComponentOwnerIncomeBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT
        )
        // The card is outline-only: no fill colour, and a 1 dp stroke in ALTO.
        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp(), ColorPalette.ALTO)
        }
    }

    override fun initState(): State = State()
    override fun render(state: State) = with(state) {

        binding.valueTotalIncome.text = totalIncome
        binding.valueMonthlyIncome.text = initialMonthlyIncome
        binding.monthText.text = initialSelectedMonth
        binding.monthText.setOnClickListener { onDropdownClicked?.invoke() }
        binding.montylyDropdownIcon.setOnClickListener { onDropdownClicked?.invoke() }


        binding.ownerMonthlyIncomeLoadingView.run {
            setLoadingBackgroundColor(
                ContextCompat.getColor(
                    context, android.R.color.transparent
                )
            )
            // A null flag counts as false, so the loading view stays hidden until the state sets
            // it to true.
            isVisible = isLoadingViewVisible ?: false
        }
        // Elvis binds tighter than !=, so this reads (flag ?: false) != true. Null or false shows
        // the monthly value and true hides it, which keeps it the exact opposite of the loading
        // view above.
        binding.valueMonthlyIncome.isVisible = isLoadingViewVisible ?: false != true

    }

    class State : ComponentState() {
        var totalIncome: String? = null
        var initialMonthlyIncome: String? = null
        var initialSelectedMonth: String? = null
        var onDropdownClicked: (() -> Unit)? = null
        var isLoadingViewVisible: Boolean? = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
