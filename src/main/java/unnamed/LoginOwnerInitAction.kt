/*
 * Runs the owner login screen's startup. View listeners are always set up first. An owner who is
 * already logged in goes straight to the welcome screen. Otherwise the intent is processed before
 * the visit is tracked with the view model's fromPage, and then the toolbar, fields, observers,
 * auth entity and auto-login are set up.
 */
package unnamed

import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.trackers.LoginTracker

class LoginOwnerInitAction(private val activity: LoginOwnerActivity) {
    suspend fun initialize() {
        activity.setupViewListener()

        if (activity.dabangApp.sessionManager.isLoginOwner) {
            activity.openWelcomeOwner()
        } else {
            activity.viewModel.processIntent(activity.intent)

            LoginTracker.trackVisitOwnerLoginPage(activity, activity.viewModel.fromPage)

            activity.setupToolbarView()
            activity.setDefaultField()
            activity.registerObserver()
            activity.setOwnerAuthEntity()
            activity.setAutoLoginOwner()
        }
    }
}
