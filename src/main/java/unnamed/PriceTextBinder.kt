/*
 * Fills the state of one of two price step views of InputPriceKostActivity, chosen by kind, with a
 * title, the given value and a check box. The box starts checked only when the value has text.
 * Check changes, and deposit edits too, call setIsDataChanged on the view model.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.views.BottomNumberPickerView
import com.weldelin.dabang.views.createkos.StageInputDownPaymentCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV

/**
 * Binds a price step's optional value: kind 0 the down payment (value "30%"), kind 1 the deposit
 * (value the amount). A blank or missing value starts unchecked.
 */
class PriceTextBinder(
    private val activity: InputPriceKostActivity,
    private val value: String?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (kind) {
            // The cast throws ClassCastException if the caller passes the other view's state for
            // this kind.
            0 -> (state as StageInputDownPaymentCV.State).apply {
                inputTitle = activity.getString(R.string.title_down_payment_with_shortness)
                inputSubDescription = activity.getString(R.string.msg_help_down_payment)
                inputValue = value ?: ""
                // Example: null gives an empty, unchecked field; "30%" gives a checked one showing
                // 30%; a blank string stays unchecked but is shown as it is.
                isChecked = !value.isNullOrBlank()
                isEnable = true
                onCheckedChangeListener = { activity.viewModel.setIsDataChanged() }
                // The picker opens at the shown percentage and writes the chosen one back.
                onClickListener = {
                    BottomNumberPickerView().visibleNow(
                        activity,
                        activity.getString(R.string.msg_down_payment),
                        activity.supportFragmentManager,
                        activity.viewModel.getDefaultValueDPPicker(activity.binding.inputDownPaymentCV.getText()),
                        displaysValues = activity.viewModel.dpPickerDisplayValues
                    ).setOnItemSelected { activity.setDownPaymentValue(it) }
                }
            }
            else -> (state as StageInputPriceWithCheklistCV.State).apply {
                inputTitle = activity.getString(R.string.msg_deposit_fee)
                inputValue = value ?: ""
                isChecked = !value.isNullOrBlank()
                isEnable = true
                // The deposit view sets its check box state to SHOW_HIDE; the down payment branch
                // sets none.
                chekboxState = StageInputPriceWithCheklistCV.ChekboxState.SHOW_HIDE
                onCheckedChangeListener = { activity.viewModel.setIsDataChanged() }
                // Besides check changes, edits of the deposit amount also report the change
                // through dataChanged.
                dataChanged = { activity.viewModel.setIsDataChanged() }
            }
        }
    }
}
