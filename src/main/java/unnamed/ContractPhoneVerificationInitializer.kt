/*
 * Runs the activity's setup in a fixed order: render the view, register observers, then pass the
 * launching intent to the view model.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity

class ContractPhoneVerificationInitializer(private val activity: ContractPhoneVerificationActivity) {

    suspend operator fun invoke() {
        activity.renderView()
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
    }
}
