/*
 * Builds and handles the form state for one additional-cost row, with `switchId` choosing the
 * role. Ids 0–2 fill the delete button and the name and price input states. While doing so they
 * install new instances of this class as callbacks: 3 for the delete click, 5 for name edits and 4
 * for price edits. The text-change cases write into `costView.costName` and `costView.costPrice`,
 * and the delete case later reads those same fields to decide what it reports.
 */
package unnamed

import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV

class AdditionalCostBinder2(
    private val costView: AdditionalCostCV,
    private val costState: AdditionalCostCV.State,
    private val switchId: Int
) : (Any?) -> Unit {
    /**
     * Secondary constructor fixed to `switchId` 3, the delete-click handler.
     */
    constructor(costState: AdditionalCostCV.State, costView: AdditionalCostCV) : this(costView, costState, 3)

    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> (value as ButtonCV.State).apply {
                buttonWidth = FrameLayout.LayoutParams.MATCH_PARENT
                buttonType = ButtonCV.ButtonType.SECONDARY
                buttonSize = ButtonCV.ButtonSize.MEDIUM
                buttonText = costView.context.getString(R.string.feature_manage_contract_action_delete_additional_cost)
                onClickListener = AdditionalCostBinder2(costState, costView)
            }
            1 -> (value as InputFieldCV.State).apply {
                inputTitle = costView.context.getString(R.string.feature_manage_contract_label_additional_cost_name)
                inputMaxLength = 50
                inputType = InputType.TYPE_CLASS_TEXT
                inputText = costState.costName
                // Each edit goes to case 5, which stores the text in `costView.costName` before
                // forwarding it.
                onAfterTextChangedListener = AdditionalCostBinder2(costView, costState, 5)
                onErrorValidationText = AdditionalCostValidator(costView, 1)
            }
            2 -> (value as InputFieldCV.State).apply {
                inputTitle = costView.context.getString(R.string.feature_manage_contract_label_additional_cost_price)
                inputType = InputType.TYPE_CLASS_NUMBER
                inputMaxLength = 9
                onAfterTextChangedListener = AdditionalCostBinder2(costView, costState, 4)
                onErrorValidationText = AdditionalCostValidator(costView, 0)
                // A null or zero price is shown as an empty field rather than "0". For example,
                // null gives "" and 1500 gives "1500".
                val costPrice = costState.costPrice ?: 0
                inputText = if (costPrice == 0) "" else costPrice.toString()
            }
            // The cast `View` is only the receiver. For example, a new cost named "Gas" with price
            // 0 reports false, and an existing cost always reports true.
            3 -> (value as View).apply {
                // a new cost is only reported as kept when it has a name and a positive price
                costState.onDeleteListener?.invoke(
                    costState.costId,
                    costView.costName,
                    !(costState.isNew && (
                        costView.costName.isBlank() || costView.costPrice <= 0
                    ))
                )
            }
            4 -> (value as String).apply {
                // Empty or non-numeric text becomes 0. With `inputMaxLength` 9, the largest input,
                // 999999999, still fits in an `Int`.
                costView.costPrice = toIntOrNull() ?: 0
                costState.onCostPriceChangedListener?.invoke(costState.costId, costView.costPrice)
            }
            else -> (value as String).apply {
                // This branch handles id 5 and any other unlisted id.
                costView.costName = this
                costState.onCostNameChangedListener?.invoke(costState.costId, costView.costName)
            }
        }
    }
}
