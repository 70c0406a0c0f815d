/*
 * Renders the owner dashboard's income section. The init block inflates the layout into this
 * container and sizes it to full width and wrapped height. Each render then passes the State's
 * income values, loading flag and click callback to the income card and to the financial-report
 * link. All State fields are nullable and start as null.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentOwnerHomeIncomeSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.ownerDashboardBinder as OwnerDashboardBinder
import unnamed.OwnerUiStateBinder

class OwnerDashboardIncomeSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
): ConstraintContainer<OwnerDashboardIncomeSectionCV.State>(
    context,
    attributeSet,
    defStyle
) {

    companion object {
        /**
         * Keys for the Int given to State.onClickListener; render never reads them and only hands
         * the listener on.
         */
        const val KEY_CLICK_EVENT_SELECT_MONTH = 0
        const val KEY_CLICK_EVENT_LINK = 1
    }

    internal lateinit var binding: ComponentOwnerHomeIncomeSectionBinding

    init {
        // The two-argument inflate attaches the layout's views to this container, and binding must
        // be set here because render reads it.
        binding = ComponentOwnerHomeIncomeSectionBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State): Unit = with(binding) {
        setComponentMargin(state.componentMargin)

        val totalIncome = state.totalIncome
        val initialMonthlyIncomeValue = state.initialMonthlyIncomeValue
        val initialSelectedMonth = state.initialSelectedMonth
        val loadingViewVisible = state.isLoadingViewVisible
        val onClickListener = state.onClickListener
        // The card gets all five State values in one binder, with nulls passed through as they
        // are.
        ownerIncomeCard.bind(
            OwnerDashboardBinder(
                initialMonthlyIncomeValue,
                initialSelectedMonth,
                totalIncome,
                loadingViewVisible,
                onClickListener
            )
        )
        // The link is bound to the same listener as the income card, so one callback receives
        // clicks from both.
        financialReportLink.bind(OwnerUiStateBinder(2, this@OwnerDashboardIncomeSectionCV, onClickListener))

    }

    class State : ComponentState() {
        var totalIncome: String? = null
        var isLoadingViewVisible: Boolean? = null
        var initialSelectedMonth: String? = null
        var initialMonthlyIncomeValue: String? = null
        var onClickListener: ((Int) -> Unit)? = null
    }

}
