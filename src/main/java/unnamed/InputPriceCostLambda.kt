/*
 * Handles edits from the kost price form. Every branch first marks the form data as changed. Cost
 * name and cost total edits are passed to the view model with the row index and a follow-up
 * InputPriceKostLambda. The fine, monthly price and deposit branches check the text and report
 * through the error callback passed as the argument.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.isBlankOrZeroPrice
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

// mode selects which input callback of the price form this instance handles
class InputPriceCostLambda(
    private val activity: InputPriceKostActivity,
    private val mode: Int
) : (String, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String, argument: Any) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 expect the row index as the argument; any other type throws
                // ClassCastException here.
                val index = argument as Int
                activity.viewModel.setIsDataChanged()
                activity.viewModel.updateAdditonalCostName(
                    value,
                    index,
                    InputPriceKostLambda(activity, 15)
                )
            }
            1 -> {
                val index = argument as Int
                activity.viewModel.setIsDataChanged()
                activity.viewModel.updateAdditonalCostTotal(
                    value,
                    index,
                    InputPriceKostLambda(activity, 13)
                )
            }
            2 -> {
                argument as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
            }
            3 -> {
                val setError = argument as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
                if (value.isBlankOrZeroPrice()) {
                    setError(activity.getString(R.string.msg_error_empty_fine))
                } else {
                    // The fine's input (StageInputFineCV) hides its error on a blank message; its callback takes no null.
                    setError("")
                }
            }
            4 -> {
                val setError = argument as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
                // Dots are removed before the check, so "1.500.000" becomes "1500000".
                val rawPrice = value.replace(".", "")
                // Empty text gets the empty-price message. Otherwise a value inside
                // 50000..100000000 inclusive passes, while 40000 gets the range message. Text that
                // is not a valid Long becomes Long.MAX_VALUE and so also gets the range message.
                if (rawPrice.length == 0) {
                    setError(activity.getString(R.string.msg_validation_empty_price))
                } else if ((rawPrice.toLongOrNull() ?: Long.MAX_VALUE) in 50000L..100000000L) {
                    // A valid price reports nothing: the monthly input (StageInputPriceWithCheklistCV) then clears its
                    // error itself, and its callback takes no null.
                } else {
                    // The template is filled with the lower and upper bounds, each formatted as
                    // rupiah.
                    val template = activity.getString(R.string.msg_validation_min_max_range_monthly)
                    setError(
                        String.format(
                            template,
                            50000L.toStringRupiahNoSpaces(),
                            100000000L.toStringRupiahNoSpaces()
                        )
                    )
                }
            }
            else -> {
                // Any mode other than 0 to 4 checks the deposit, and unlike the fine branch it
                // clears the error by passing null.
                val setError = argument as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
                if (value.isBlankOrZeroPrice()) {
                    setError(activity.getString(R.string.msg_error_empty_deposit))
                } else {
                    setError(null)
                }
            }
        }
    }
}
