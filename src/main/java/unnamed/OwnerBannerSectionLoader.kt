/*
 * Suspending step that ignores its Unit argument and switches to CoroutineHelper's main dispatcher
 * to run an OwnerBannerAutoSlideLambda built from the binding and banner section view; invoke
 * returns once that block completes.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ComponentOwnerHomeBannerSectionBinding
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV

import kotlinx.coroutines.withContext

class OwnerBannerSectionLoader(
    private val binding: ComponentOwnerHomeBannerSectionBinding,
    private val bannerSection: OwnerDashboardBannerSectionCV
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Continues the banner work on the main dispatcher
        withContext(CoroutineHelper.mainDispatcher, OwnerBannerAutoSlideLambda(binding, bannerSection))
    }
}
