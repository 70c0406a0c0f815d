/*
 * Checks text from an additional-cost input, with the rule chosen by type. Type 0 needs a positive
 * whole number. Any other type needs non-blank text. A failure returns the matching string
 * resource from the view's context.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostCV

// Returns the error message, or an empty string when the text is valid
class AdditionalCostValidator(
    private val view: AdditionalCostCV,
    private val type: Int
)  : (String) -> String {
    override fun invoke(text: String): String {
        return when (type) {
            0 -> {
                // Empty, non-numeric or overflowing text parses to null and falls back to 0, so
                // "", "abc" and "-5" fail while "1" passes.
                if ((text.toIntOrNull() ?: 0) <= 0) {
                    view.context.getString(R.string.feature_manage_contract_msg_empty_base_amount)
                } else {
                    ""
                }
            }
            else -> {
                if (text.isBlank()) {
                    view.context.getString(R.string.feature_manage_contract_err_msg_empty_cost_name)
                } else {
                    ""
                }
            }
        }
    }

}
