/*
 * Coroutine body that prepares the waiting-list form. It first has the view model process the
 * launching intent, then sets up each form part in a fixed order, makes the main scroll view
 * visible, and registers observers.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import kotlinx.coroutines.CoroutineScope

class WaitingListFormSetupLambda(
    private val activity: WaitingListFormActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.apply {
            viewModel.processIntent(intent)
            setupToolbar()
            setupPropertyNameField()
            setupRoomTypeField()
            setupUserNameField()
            setupPhoneNumberField()
            setupCheckInDateOptions()
            setupFooterDivider()
            setupTnC()
            setupSendButton()
            binding.mainScrollView.visible()
            // Observers are registered last, after every field is set up and the scroll view is
            // shown.
            registerObserver()
        }
    }
}
