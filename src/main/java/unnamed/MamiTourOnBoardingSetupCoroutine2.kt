/*
 * Fills the onboarding video illustration text component with the video review illustration and
 * the uploaded-file title and description.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

internal suspend fun MamiTourOnBoardingActivity.setupMamiTourOnBoardingIllustration() {
	// The arguments are passed in this order: illustration, target component, title, description.
	this@setupMamiTourOnBoardingIllustration.setupIllustration(
		Illustration.VIDEO_REVIEW,
		binding.videoIllustrationTextCV,
		getString(com.weldelin.dabang.feature.mamitour.R.string.title_file_uploaded),
		getString(com.weldelin.dabang.feature.mamitour.R.string.description_file_uploaded)
	)
}
