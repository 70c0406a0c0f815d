/*
 * A suspending call that tells the onboarding activity to show its history button.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

suspend fun showHistoryButtonCoroutine(activity: MamiPhotoOnBoardingActivity) {
    activity.showHistoryButtonCV()
}
