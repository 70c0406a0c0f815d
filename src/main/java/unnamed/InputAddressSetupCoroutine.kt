/*
 * Sets up the address input screen as a suspend block. It registers observers before the view
 * model processes the launch intent, wires the app bar and dismiss button, and then requests the
 * owner address.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import kotlinx.coroutines.CoroutineScope

class InputAddressSetupCoroutine(private val activity: InputAddressActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
        activity.setupAppBarListener()

        activity.binding.dismissButton.setOnClickListener { ToolbarBackListener(activity, 3).invoke() }

        activity.viewModel.getOwnerAddress()
    }
}
