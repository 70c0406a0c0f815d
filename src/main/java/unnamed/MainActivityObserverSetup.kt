/*
 * Registers MainActivity's observers in one pass by calling its observe methods one after another.
 * Two of them, for the version and for version-load errors, are registered only in the production
 * flavour. The logout observer is added only when a session is logged in at that moment. A login
 * observer is set up inline.
 */
package unnamed

import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.MainActivity

class MainActivityObserverSetup(
    val activity: MainActivity
) {
    fun observe() {
        activity.observeDeeplink()
        activity.observeTenantAgreement()
        activity.observeLoading()
        activity.observeUserProfile()
        activity.observeNotificationWishList()
        activity.observeUtmSource()
        activity.observeLandingAction()
        if (ApplicationProvider.isProductionFlavour()) {
            activity.observeVersion()
            activity.observeIsErrorLoadAppVersionApi()
        }
        activity.observeIsUserFragment()
        activity.observeIsChatTenantFragment()
        activity.observeIsTenantBookingList()
        activity.observeOpenSearchPoint()
        activity.observeDraftBookingMenu()
        activity.observeUnreadChatCount()
        activity.observeMamipoin()
        activity.observeSchemeVoucher()
        activity.observeSchemeReview()
        activity.observeSendbirdConnectionState()

        // Checked once, when observe() runs, so a user who logs in afterwards gets no logout
        // observer until observe() is called again.
        if (DormeLorSession.isLoggedIn()) {
            activity.observerLogout()
        }

        activity.viewModel.isOpenLogin.observe(activity, Observer {
            // Only a true value opens login, and false emissions do nothing.
            if (it) {
                activity.bindingUtils.setLogin(activity)
            }
        })

        activity.observerMyKos()
    }
}
