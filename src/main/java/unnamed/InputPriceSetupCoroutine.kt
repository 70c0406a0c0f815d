/*
 * Prepares the price-input screen: reads the launch intent into the view model, wires the app bar
 * and done button, registers observers, then requests the minimum payment.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity

suspend fun setupInputPrice(activity: InputPriceKostActivity) {
    activity.viewModel.checkIntent(activity.intent)
    activity.setupAppBarListener()
    activity.binding.doneButton.setOnClickListener { activity.dismissKeyboard() }
    activity.registerObserver()
    activity.viewModel.getMinimumPayment()
}
