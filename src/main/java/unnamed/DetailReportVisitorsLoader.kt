package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import kotlinx.coroutines.withContext

/** Loads the visitor list of [DetailReportClickActivity]. */
class DetailReportVisitorsLoader(val activity: DetailReportClickActivity) {

    /** Reads the visitor response and updates the components on the main dispatcher. */
    suspend fun load() {
        // Starts empty on every load; the update step fills it from the visitors.
        val components = ArrayList<VisitorEntity>()
        val response = activity.viewModel.premiumStatisticVisitorResponse.value
        // A missing response or list becomes an empty list, so the update never gets null.
        val visitors = response?.visitors.orEmpty()
        // A missing next page becomes 0.
        val nextPage = response?.pagination?.nextPage.or0()

        // UI components may only be touched on the main thread, so the update is switched there.
        withContext(
            CoroutineHelper.mainDispatcher,
            VisitorComponentsUpdate(activity, components, visitors, nextPage)
        )
    }
}
