package unnamed

import com.weldelin.dabang.databinding.ComponentOwnerHomeBannerSectionBinding
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV
import com.weldelin.dabang.views.components.autoSlideBanner
import kotlinx.coroutines.CoroutineScope

/**
 * One auto-swipe tick of the owner dashboard's banner carousel, run on the main dispatcher by
 * OwnerBannerSectionLoader: the section moves on to its next banner (autoSlideBanner).
 */
class OwnerBannerAutoSlideLambda(
    private val binding: ComponentOwnerHomeBannerSectionBinding,
    private val bannerSection: OwnerDashboardBannerSectionCV,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bannerSection.autoSlideBanner()
    }
}
