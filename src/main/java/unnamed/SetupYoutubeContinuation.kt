package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import kotlinx.coroutines.CoroutineScope

/**
 * fungsi continuation yang di pakai untuk setup youtube
 * pada activity [MamiPhotoOnBoardingActivity]
 */
fun setupYoutubeContinuation(activity: MamiPhotoOnBoardingActivity): suspend CoroutineScope.() -> Unit = {
    activity.setupYoutube()
}
