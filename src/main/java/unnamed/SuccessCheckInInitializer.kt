/*
 * Coroutine body that sets up the check-in success screen. It registers observers first and then
 * has the view model process the launch intent. After that, both close views get click listeners
 * with actions 0 and 1.
 */
package unnamed

import com.dormelor.pay.ui.activities.SuccessCheckInActivity
import com.dormelor.pay.viewModels.SuccessCheckInViewModel
import kotlinx.coroutines.CoroutineScope

class SuccessCheckInInitializer(val activity: SuccessCheckInActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        val viewModel: SuccessCheckInViewModel = activity.viewModel
        viewModel.processIntent(activity.intent)
        activity.binding.closeButton.setOnClickListener(SuccessCheckInClickListener(activity, 0))
        activity.binding.closeImageView.setOnClickListener(SuccessCheckInClickListener(activity, 1))
    }
}
