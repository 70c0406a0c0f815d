package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

// Coroutine body that renders the FAQ of MamiPhotoOnBoardingActivity
suspend fun LoadPhotoGuideCoroutine(activity: MamiPhotoOnBoardingActivity): Any? {
    // Only renders the FAQ, then always completes with Unit.
    activity.renderFAQ()
    return Unit
}
