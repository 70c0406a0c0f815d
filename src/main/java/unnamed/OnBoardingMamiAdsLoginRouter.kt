/*
 * Routes the MamiAds onboarding screen: logged-in users go to the main activity, and everyone else
 * goes to deep-link checking.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

fun OnBoardingMamiAdsActivity.routeOnBoardingMamiAds() {
    if (DormeLorSession.isLoggedInUser) {
        openMainActivity()
    } else {
        checkDeepLink()
    }
}
