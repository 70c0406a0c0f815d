/*
 * Suspending onboarding setup that only calls setupMDVRLibrary.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

suspend fun MamiPhotoOnBoardingActivity.setupMamiPhotoOnBoarding() {
  setupMDVRLibrary()
}
