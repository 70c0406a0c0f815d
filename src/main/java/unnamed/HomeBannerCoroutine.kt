/*
 * Switches to CoroutineHelper's main dispatcher and runs HomeBannerAutoSlideLambda for this banner
 * view there, suspending until it completes.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.views.components.HomeBannerAutoSlideLambda
import com.weldelin.dabang.views.components.HomeBannerCV
import kotlinx.coroutines.withContext

suspend fun HomeBannerCV.HomeBannerCoroutine() {
    withContext(CoroutineHelper.mainDispatcher, HomeBannerAutoSlideLambda(this, null))
}
