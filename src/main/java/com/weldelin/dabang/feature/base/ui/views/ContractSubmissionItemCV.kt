/*
 * A list item for one contract submission. Construction inflates the layout into this container.
 * Each render call copies the State's tenant, room and bill fields into the bound views, then
 * rewires three click targets. Each target reports a fixed event key plus the registration id to
 * the State's onClick callback. Listeners are set again on every render, so they always use the
 * State most recently rendered.
 */
package com.weldelin.dabang.feature.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.feature.base.databinding.ComponentContractSubmissionItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ContractSubmissionItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ContractSubmissionItemCV.State>(context, attributeSet, defStyle) {

    internal lateinit var binding: ComponentContractSubmissionItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent makes the inflated views children of this container rather
        // than a detached hierarchy.
        binding = ComponentContractSubmissionItemBinding.inflate(inflater, this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initState(): State = State()

    /**
     * The lambdas read state when the click happens, and a null onClick makes every click a no-op.
     * For example, tapping reject with registrationId 42 calls onClick(1, 42).
     */
    private fun setupClickableItems(state: State) {
        binding.toDetail.setOnClickListener {
            state.onClick?.invoke(KEY_EVENT_TO_DETAIL, state.registrationId)
        }

        binding.contractSubmissionRejectButton.bind {
            buttonText = context.getString(R.string.action_reject_request)
            onClickListener = { state.onClick?.invoke(KEY_EVENT_REJECT, state.registrationId) }
        }

        binding.contractSubmissionAcceptButton.bind {
            buttonText = context.getString(R.string.action_accept)
            onClickListener = { state.onClick?.invoke(KEY_EVENT_ACCEPT, state.registrationId) }
        }
    }

    override fun render(state: State) {
        setComponentMargin(this, state.componentMargin)
        // A null background leaves whatever drawable the view already had, so a reused view keeps
        // its previous background.
        state.background?.let {
            background = ContextCompat.getDrawable(context, it)
        }

        // Null text fields become empty strings so a reused view never keeps stale text.
        binding.tenantName.text = state.tenantName ?: ""
        // A null isGoldplus counts as false and hides the label.
        binding.goldPlusLabel.visibility = if (state.isGoldplus ?: false) View.VISIBLE else View.GONE
        // A null or blank room number such as "  " shows the empty-room message resource instead.
        binding.roomNumber.text =
            state.roomNumber?.takeIf { it.isNotBlank() } ?: context.getString(
                R.string.feature_base_msg_empty_room_number_submission
            )


        binding.billLabel.text = state.billLabel ?: ""
        binding.billPriceLabel.text = state.billPriceLabel ?: ""

        setupClickableItems(state)
    }

    class State : ComponentState() {
        var background: Int? = null

        /**
         * The id may be null and is handed to onClick unchanged.
         */
        var registrationId: Int? = null
        var tenantName: String? = null
        var isGoldplus: Boolean? = null
        var roomNumber: String? = null
        var billLabel: String? = null
        var billPriceLabel: String? = null

        /**
         * The first argument is one of the KEY_EVENT constants and the second is registrationId.
         */
        var onClick: ((Int?, Int?) -> Unit)? = null
    }

    companion object {
        const val KEY_EVENT_TO_DETAIL = 0
        const val KEY_EVENT_REJECT = 1
        const val KEY_EVENT_ACCEPT = 2
    }
}
