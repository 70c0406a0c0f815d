/*
 * Runs the setup of a VerifyAccountActivity as a suspend function. It wires two button click
 * listeners, calls authOwnerVerified on the view model, and then calls registerObserver on the
 * activity.
 */
package unnamed

import com.dormelor.pay.ui.activities.VerifyAccountActivity
import kotlinx.coroutines.CoroutineScope

class VerifyAccountSetupCoroutine(private val activity: VerifyAccountActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both buttons get a VerifyAccountClickListener, told apart only by the integer passed as
        // its second argument, 0 or 1.
        activity.binding.actionWAButton.setOnClickListener(VerifyAccountClickListener(activity, 0))
        activity.binding.okButton.setOnClickListener(VerifyAccountClickListener(activity, 1))
        // The view model call is issued before registerObserver runs, so observers are registered
        // after it.
        activity.viewModel.authOwnerVerified()
        activity.registerObserver()
    }
}
