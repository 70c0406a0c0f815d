/*
 * Initialises the property list screen in a fixed order, as a suspending block. The view model
 * first receives the activity context and processes the launch intent. Observers are registered
 * next, and then the toolbar, views, adapter and kos checkbox are set up. The register button gets
 * its click listener, and finally the room booking status is requested.
 */
package unnamed

import com.dormelor.pay.ui.activities.ListPropertyActivity
import kotlinx.coroutines.CoroutineScope

class ListPropertyInitCoroutine(
    private val activity: ListPropertyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.setCurrentContext(activity)

        val viewModel = activity.viewModel
        val intent = activity.intent
        viewModel.processIntent(intent)

        ListPropertyActivity.registerObserver(activity)

        ListPropertyActivity.setupToolbar(activity)
        ListPropertyActivity.initView(activity)
        ListPropertyActivity.setupPropertyAdapter(activity)

        activity.setupSelectableKosCheckBox()

        val binding = activity.binding
        val registerButton = binding.registerBookingKosButton
        val listenerInstance = ActivityClickListener(activity, 29)
        registerButton.setOnClickListener(listenerInstance)

        val viewModelForStatus = activity.viewModel
        viewModelForStatus.getRoomBookingStatus()
    }
}
