/*
 * Renders the billing section from its State: a fixed title, a large year dropdown whose hint
 * names the selected year, and one BillingItemCV row per bill state. A year picked in the dropdown
 * is only passed up as its text through onYearSelected. This view keeps no selection of its own
 * and shows whatever rows the next State carries.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ComponentBillingListSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem

/**
 * Billing section of the contract detail: a year picker above the list of that year's bills.
 * A null billingItemList means not loaded yet and shows no rows.
 */
class BillingListSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BillingListSectionCV.State>(context, attributeSet, defStyle) {

    internal val binding: ComponentBillingListSectionBinding =
        ComponentBillingListSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class State : ComponentState() {
        var currentSelectedYear: String? = null
        var billingYearList: List<DropdownItem>? = null
        var billingItemList: List<BillingItemCV.State>? = null
        var onYearSelected: ((String) -> Unit)? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.componentTitle.text = context.getString(R.string.feature_manage_contract_title_billing_section)

        binding.componentInputSelectYear.bind {
            inputSize = InputSize.LARGE
            // The year template is filled with the selected year; when there is none, an empty
            // string goes in.
            inputHint = String.format(
                resources.getString(R.string.feature_manage_contract_template_year),
                state.currentSelectedYear.orEmpty()
            )
            // A null year list gives an empty dropdown.
            inputSelectionList = state.billingYearList ?: emptyList()
            // The callback is read from this state when a pick is made; if it is null, the pick is
            // ignored.
            onSelectionChangedListener = { state.onYearSelected?.invoke(it.text) }
        }

        val adapter = binding.componentBillingList.linearLayoutAdapter(context)
        // Rows are identified by the text of billingId, so two bills whose ids give the same text
        // share one identity.
        val billingComponents = state.billingItemList?.map { itemState ->
            Component(BillingItemCV::class.java.hashCode()) {
                BillingItemCV(context)
            }.onAttached {
                // Each attach binds that row's own state and each detach unbinds it, so a detached
                // view does not stay bound to a bill.
                it.bind(itemState)
            }.onDetached {
                it.unbind()
            }.setIdentifier(itemState.billingId.toString())
        }.orEmpty()
        adapter.setNewList(billingComponents)
    }
}
