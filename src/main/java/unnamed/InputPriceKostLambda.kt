/*
 * Runs one price-input action, chosen by an integer code, against InputPriceKostActivity, its view
 * model and its binding. Most codes only mark the form as changed, refresh the additional-cost
 * list or re-check additional costs. Codes 3, 4, 7 and 12 instead open a new bottom number picker
 * and pass the chosen item to an activity setter. Code 16 and every unmatched code both navigate
 * back.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.views.BottomNumberPickerView

class InputPriceKostLambda(private val activity: InputPriceKostActivity, private val type: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        return when (type) {
            // Sets the change flag directly rather than through setIsDataChanged, unlike the other
            // codes that mark a change.
            0 -> with(InputPriceKostActivity.Companion) { activity.viewModel.dataChangedValue = true }
            1 -> with(InputPriceKostActivity.Companion) {
                activity.viewModel.setIsDataChanged()
                // The form is marked changed before the cost list grows. The callback refreshes
                // the additional-price adapter when doAddAditionalCostList invokes it.
                activity.viewModel.doAddAditionalCostList { activity.binding.inputAdditionalPriceView.refreshAdapter() }
            }
            2 -> with(InputPriceKostActivity.Companion) {
                activity.viewModel.setIsDataChanged()
                activity.checkAdditionalCost()
            }
            3 -> with(InputPriceKostActivity.Companion) {
                // Each picker case builds a new BottomNumberPickerView and shows it with
                // visibleNow. Only after that does it register the selection handler on the same
                // instance, which `also` returns. This picker starts from the fine section's
                // current deadline and receives 1 and the activity's maximal deadline value as
                // positional arguments.
                BottomNumberPickerView().also { picker ->
                    picker.visibleNow(
                        activity,
                        activity.getString(R.string.msg_time_period),
                        activity.supportFragmentManager,
                        activity.binding.inputFineCV.deadlineValue,
                        1,
                        activity.getMaximalDeadlineValuePicker()
                    )
                }.setOnItemSelected { activity.setDeadlineValue(it) }
            }
            4 -> with(InputPriceKostActivity.Companion) {
                // Starts from the view model's default for the current deadline unit and lists the
                // fine unit display values.
                BottomNumberPickerView().also { picker ->
                    picker.visibleNow(
                        activity,
                        activity.getString(R.string.msg_time),
                        activity.supportFragmentManager,
                        activity.viewModel.getDefaultDeadlineUnitPicker(activity.binding.inputFineCV.deadlineUnit),
                        displaysValues = activity.viewModel.fineUnitDisplayValues,
                    )
                }.setOnItemSelected { activity.setDeadlineUnit(it) }
            }
            // Codes 5, 6, 8, 11 and 14 share this one effect of marking the form changed.
            5 -> with(InputPriceKostActivity.Companion) { activity.viewModel.setIsDataChanged() }
            6 -> with(InputPriceKostActivity.Companion) { activity.viewModel.setIsDataChanged() }
            7 -> with(InputPriceKostActivity.Companion) {
                // The view model maps the down-payment field's current text to the picker's
                // starting value.
                BottomNumberPickerView().also { picker ->
                    picker.visibleNow(
                        activity,
                        activity.getString(R.string.msg_down_payment),
                        activity.supportFragmentManager,
                        activity.viewModel.getDefaultValueDPPicker(activity.binding.inputDownPaymentCV.getText()),
                        displaysValues = activity.viewModel.dpPickerDisplayValues
                    )
                }.setOnItemSelected { activity.setDownPaymentValue(it) }
            }
            8 -> with(InputPriceKostActivity.Companion) { activity.viewModel.setIsDataChanged() }
            // Codes 9 and 10 only refresh the additional-price adapter and do not mark a change.
            9 -> with(InputPriceKostActivity.Companion) { activity.binding.inputAdditionalPriceView.refreshAdapter() }
            10 -> with(InputPriceKostActivity.Companion) { activity.binding.inputAdditionalPriceView.refreshAdapter() }
            11 -> with(InputPriceKostActivity.Companion) { activity.viewModel.setIsDataChanged() }
            12 -> with(InputPriceKostActivity.Companion) {
                // The view model derives the starting value from the minimum-payment field's text
                // value.
                BottomNumberPickerView().also { picker ->
                    picker.visibleNow(
                        activity,
                        activity.getString(R.string.title_min_rent_duration),
                        activity.supportFragmentManager,
                        activity.viewModel.getDefaultMinPaymentPicker(activity.binding.inputMinimumPaymentCV.textValue),
                        displaysValues = activity.viewModel.minimumPaymentValues
                    )
                }.setOnItemSelected { activity.setMinimumPayment(it) }
            }
            // Codes 13 and 15 re-check additional costs without setting the change flag.
            13 -> with(InputPriceKostActivity.Companion) { activity.checkAdditionalCost() }
            14 -> with(InputPriceKostActivity.Companion) { activity.viewModel.setIsDataChanged() }
            15 -> with(InputPriceKostActivity.Companion) { activity.checkAdditionalCost() }
            16 -> with(InputPriceKostActivity.Companion) { activity.onBackPressed() }
            else -> with(InputPriceKostActivity.Companion) { activity.onBackPressed() }
        }
    }
}
