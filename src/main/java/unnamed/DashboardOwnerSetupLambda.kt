/*
 * Runs the owner dashboard's startup sequence on the given activity. The chat message count,
 * notification listener and push handler are set up first, so they run whatever the login state. A
 * login check then decides whether the rest runs: loading A/B tests, checking pay auth, wiring
 * listeners and observers, building the action bar, pager and bottom navigation, handling the
 * launching intent and starting the session manager.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.views.BottomNavigationOwnerView

class DashboardOwnerSetupLambda(private val activity: DashboardOwnerActivity) {

	suspend operator fun invoke() {
		SendBirdUtils.setMessageCountSendbird(activity)
		NotificationUtils.listener = activity
		activity.dabangApp.registerPushHandler()

		// The rest of the setup only runs while the check leaves the flag set.
		var isLoggedIn = true
		// The flag is read right after this call, so only a value the callback reports before the
		// call returns can stop the setup.
		activity.checkLoginStatus { isLoggedIn = it }
		if (!isLoggedIn) return

		activity.viewModel.loadAbTestOwner()
		activity.checkMamiPayAuth()
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
		activity.setupOwnerDashboardListener()
		activity.registerObserver()
		activity.setupActionBar()
		activity.setupViewPager()
		(activity.binding)
			.ownerActionBottomView
			.setOwnerSelection(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)

		activity.processIntent(activity.intent)
		activity.initiateBottomNavigation()
		activity.checkPopUpRemoteConfig()
		activity.loadFirstOwnerObserver()
		activity.openOwnerAdsIfNeeded()
		activity.initiateKillService()
		activity.setupSessionManager()
	}
}
