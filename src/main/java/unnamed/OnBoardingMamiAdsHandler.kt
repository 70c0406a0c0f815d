/*
 * Drives the onboarding screen's call-to-action button. One code fills in the button's state, and
 * the click listener it installs is a second instance of this class with code 0. On click, the
 * current profile is tracked and the screen is closed through back navigation.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

// type 0 handles the onboarding button click, any other type sets up the button
class OnBoardingMamiAdsHandler(
    val activity: OnBoardingMamiAdsActivity,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val onBoardingMamiAdsActivity = this.activity
        when (type) {
            0 -> {
                obj as View
                // The profile response may not have arrived yet; the tracker then receives a null
                // profile.
                val premiumProfileResponse = onBoardingMamiAdsActivity.viewModel.profileResponse.value
                MamiAdsTracker.trackOnBoardingButtonClicked(onBoardingMamiAdsActivity, premiumProfileResponse?.profile)
                onBoardingMamiAdsActivity.onBackPressed()
            }
            else -> {
                val it = obj as ButtonCV.State
                it.buttonSize = ButtonCV.ButtonSize.LARGE
                it.buttonType = ButtonCV.ButtonType.PRIMARY
                it.buttonText = onBoardingMamiAdsActivity.getString(R.string.title_try_now)
                it.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // A tap on the configured button comes back into this class with code 0.
                it.onClickListener = OnBoardingMamiAdsHandler(onBoardingMamiAdsActivity, 0)
            }
        }
    }
}
