/*
 * Fills the onboarding screen's video illustration view with the VIDEO_REVIEW illustration and the
 * photo and video title and description strings.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

suspend fun observePhotoRank(activity: MamiPhotoOnBoardingActivity) {
    activity.setupIllustration(
        Illustration.VIDEO_REVIEW,
        activity.binding.videoIllustrationTextCV,
        activity.getString(R.string.title_photo_video),
        activity.getString(R.string.title_photo_video_desc)
    )
}
