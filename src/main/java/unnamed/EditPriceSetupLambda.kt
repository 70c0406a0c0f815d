/*
 * Initialises the edit price screen: toolbar and views first, then intent processing, checkbox
 * state and observers.
 */
package unnamed

import com.dormelor.pay.ui.activities.EditPriceActivity

fun setupEditPrice(activity: EditPriceActivity) {
    activity.setToolbar()
    activity.setupView()
    activity.viewModel.processIntent(activity.intent)
    // A null apply-to-all value leaves the checkbox unchecked.
    activity.binding.applyToAllCheckbox.isChecked = activity.viewModel.isApplyToAll.value ?: false
    activity.registerObserver()
}
