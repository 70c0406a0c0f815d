/*
 * Renders the contract form's additional cost section from its State: a title, an action text with
 * a chevron that both run the same click callback, and a list with one name-and-rupiah row per
 * cost, or a single empty note. Each render builds the row components again and hands them to the
 * list's adapter as a new list. The rows shown therefore follow only the state passed to the
 * latest render.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.CvAdditionalCostSectionBinding
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Additional cost section of the contract form: its title, an add or edit action and one row per
 * cost (name and rupiah amount), or a note when there is none.
 */
class AdditionalCostSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<AdditionalCostSectionCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvAdditionalCostSectionBinding =
        CvAdditionalCostSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width, while the height follows the rows, so the section grows with the number of
        // costs.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Null costs are treated as empty, which selects both the add-cost label and the empty
        // note below.
        val costs = state.costs.orEmpty()

        binding.componentTitle.text = state.title ?: context.getString(R.string.feature_manage_contract_label_additional_cost)
        // Without its own text the action adds the first cost or edits the listed ones.
        binding.componentAction.text = state.actionText ?: context.getString(
            if (costs.isEmpty()) R.string.feature_manage_contract_action_add_cost else R.string.feature_manage_contract_action_edit
        )
        // The action text and the chevron share one callback; while onActionClick is null, taps on
        // either do nothing.
        binding.componentAction.setOnClickListener { state.onActionClick?.invoke() }
        binding.componentChevron.bind { it.imageDrawable = BasicIcon.CHEVRON_RIGHT }
        binding.componentChevron.setOnClickListener { state.onActionClick?.invoke() }

        val rows: List<Component<*>> = if (costs.isEmpty()) {
            listOf(
                LinearContainer.newComponent({ TextViewCV(it) }) {
                    text = context.getString(R.string.feature_manage_contract_msg_empty_additional_cost)
                }
            )
        } else {
            // Each row's identifier joins shadowId, name and amount, so a change to a cost's name
            // or amount gives its row a new identity in the adapter.
            costs.map { cost ->
                LinearContainer.newComponent({ CostItemCV(it) }) {
                    label = cost.name.orEmpty()
                    // A null amount is shown as a zero rupiah value.
                    amount = (cost.amount ?: 0).toStringRupiahWithoutSpace()
                }.setIdentifier("${cost.shadowId}${cost.name}${cost.amount}")
            }
        }
        binding.componentCostList.linearLayoutAdapter(context).setNewList(rows)
    }

    class State : ComponentState() {
        /**
         * A null title or actionText falls back to a string resource in render.
         */
        var title: String? = null
        var actionText: String? = null
        var costs: List<OwnerAdditionalCostModel>? = null
        var onActionClick: (() -> Unit)? = null
    }
}
