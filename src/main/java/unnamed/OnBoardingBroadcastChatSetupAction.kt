/*
 * Runs the onboarding broadcast chat activity's setup in a fixed order. Listeners, remote content
 * and observers come first, then the image and benefits, then the divider, bottom, alert and price
 * views. The packages request and visit tracking come last.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity

class OnBoardingBroadcastChatSetupAction(private val activity: OnBoardingBroadcastChatActivity) {
    operator fun invoke() {
        with(activity) {
            setupAppBarListener()
            setupContentFromRC()
            registerObserver()

            renderImage()
            renderGPBenefits()

            setupDividerView()
            setupBottomView()
            setupAlertCV(getString(R.string.msg_goldplus))
            renderPriceView(getString(R.string.msg_goldplus), "-")

            // Observers are already registered above by the time this request is made.
            viewModel.getGoldPlusPackages()
            googleTrackingVisitBroadcastChat()
        }
    }
}
