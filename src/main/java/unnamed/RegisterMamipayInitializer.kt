/*
 * Runs a registration activity's startup in a fixed order. The view model processes the launch
 * intent first. Then observers, toolbar, views, autofill, input listeners and the terms view are
 * set up, Mamipay data is checked, and bank names load. Last, a screen view is tracked and the
 * next button gets its click handler.
 */
package unnamed

import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import kotlinx.coroutines.CoroutineScope

class RegisterMamipayInitializer(val activity: RegisterMamipayActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val intent = activity.intent
        viewModel.processIntent(intent)
        activity.registerObserver()
        activity.setupToolbar()
        activity.setupView()
        activity.setAutoFillForm()
        activity.setTextInputListener()
        activity.setTermAndConditionView()
        activity.checkMamipayData()
        activity.viewModel.loadBankNames()
        activity.sendScreenViewedTracker()
        activity.binding.nextButton.setOnClickListener(
            ClickRouter(activity, 16)
        )
    }
}
