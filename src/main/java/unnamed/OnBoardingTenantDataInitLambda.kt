/*
 * Runs the onboarding screen's setup in a coroutine: the intent is processed and observers are
 * registered before the view model load starts, then indicators and buttons are set up.
 */
package unnamed

import com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity
import kotlinx.coroutines.CoroutineScope

class OnBoardingTenantDataInitLambda(private val activity: OnBoardingTenantDataActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.processIntent()
        activity.registerObserver()
        activity.viewModel.loadOnBoardingDbetTenant()
        activity.setIndicators()
        activity.setClickCloseButton()
        // Both buttons use one listener class, told apart by the code given: 1 for previous, 2 for
        // next.
        activity.binding.previousButton.setOnClickListener(OnBoardingTenantDataClickListener(activity, 1))
        activity.binding.nextButton.setOnClickListener(OnBoardingTenantDataClickListener(activity, 2))
    }
}
