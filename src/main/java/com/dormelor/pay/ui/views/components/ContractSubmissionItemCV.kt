/*
 * Renders one contract-submission row from a mutable State and reports taps through a single
 * callback. Construction inflates the layout and sets the container to parent width and content
 * height. Each render copies State fields onto child views, substituting defaults for nulls, and
 * then rebinds the three click targets. Every target calls State.onClick with the registration id
 * and one of the companion event keys, so the caller tells the actions apart by key alone.
 */
package com.dormelor.pay.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import kotlinx.android.synthetic.main.component_contract_submission_item.view.*
import org.jetbrains.anko.dimen

class ContractSubmissionItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintContainer<ContractSubmissionItemCV.State>(
    context = context,
    attributeSet = attributeSet,
    defStyle = defStyle
) {

    init {
        View.inflate(context, R.layout.component_contract_submission_item, this)
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // The background is replaced only when an id is set, so a null leaves whatever drawable
        // the view already had.
        state.background?.let { background = ContextCompat.getDrawable(context, it) }
        tenantName.text = state.tenantName.orEmpty()
        // A null isGoldplus counts as false, so the label stays hidden unless it is explicitly
        // true.
        goldPlusLabel.visibility = if (state.isGoldplus ?: false) View.VISIBLE else View.GONE
        // A missing room number shows a placeholder message rather than blank text.
        roomNumber.text = state.roomNumber ?: context.getString(R.string.msg_empty_room_number_submission)
        billLabel.text = state.billLabel.orEmpty()
        billPriceLabel.text = state.billPriceLabel.orEmpty()

        // Listeners are rebuilt on every render so that they capture the State passed in this
        // call.
        setupClickableItems(state)
    }

    private fun setupClickableItems(state: State) {
        toDetail.setOnClickListener {
            // A null registrationId is reported as 0, so the callback always receives an Int.
            state.onClick?.invoke(state.registrationId ?: 0, KEY_EVENT_TO_DETAIL)
        }
        contractSubmissionRejectButton.bind {
            buttonText = context.getString(R.string.action_reject_request)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonWidth = context.dimen(R.dimen.dp_0)
            componentMargin = Rectangle(Spacing.x16)
            onClickListener = {
                state.onClick?.invoke(state.registrationId ?: 0, KEY_EVENT_REJECT)
            }
        }
        contractSubmissionAcceptButton.bind {
            buttonText = context.getString(R.string.action_accept)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonWidth = context.dimen(R.dimen.dp_0)
            componentMargin = Rectangle(Spacing.x16)
            onClickListener = {
                state.onClick?.invoke(state.registrationId ?: 0, KEY_EVENT_ACCEPT)
            }
        }
    }

    class State : ComponentState(){
        var background: Int? = null
        var registrationId: Int? = null
        var tenantName: String? = null
        var isGoldplus: Boolean? = null
        var roomNumber: String? = null
        var billLabel: String? = null
        var billPriceLabel: String? = null
        /**
         * Receives the registration id and one of KEY_EVENT_TO_DETAIL, KEY_EVENT_REJECT or
         * KEY_EVENT_ACCEPT; while it is null, taps do nothing.
         */
        var onClick: ((registrationId: Int, event: Int) -> Unit)? = null
    }

    companion object {
        const val KEY_EVENT_TO_DETAIL = 0
        const val KEY_EVENT_REJECT = 1
        const val KEY_EVENT_ACCEPT = 2
    }
}
