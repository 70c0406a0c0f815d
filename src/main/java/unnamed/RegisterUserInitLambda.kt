/*
 * Runs the register screen's start-up sequence. The view model processes the launch intent before
 * observers and views are set up, then the input fields are rendered, the register button starts
 * disabled, and the page visit is tracked last.
 */
package unnamed

import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import kotlinx.coroutines.CoroutineScope

class RegisterUserInitLambda(val activity: RegisterUserActivity ) {
  suspend fun invoke(scope: CoroutineScope) { activity.viewModel.processIntent(activity.intent)
          activity.setupTnCButtonGroup()
          activity.registerObserver()
          activity.setupToolbarView()
          activity.setupView()
          activity.setupViewScrollListener()
          activity.renderInputField()
          activity.setRegisterButtonEnabled(false)
          activity.renderLoginLink()
          activity.trackVisitRegisterPage()
  }

}
