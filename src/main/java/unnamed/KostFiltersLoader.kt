/*
 * Reads the saved kost filter JSON from the session and parses it into a FiltersEntity. It then
 * hands the entity and the callback to the search activity on the main dispatcher.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KostFiltersLoader(
    val scope: CoroutineScope,
    val callback: () -> Unit,
    val activity: MainSearchActivity
) {

    fun load() {
        var filterEntity: FiltersEntity? = null

        try {
            val stringFilter = DormeLorSession.selectedKostFilters
            filterEntity = GSONManager.fromJson(stringFilter, FiltersEntity::class)

        } catch (e: Exception) {
            // A saved filter that can't be parsed leaves the entity null
        } finally {
            // Launching from finally means the activity is called even when parsing fails, and
            // then it receives a null entity.
            scope.launch(context = CoroutineHelper.mainDispatcher, block = {
                activity.applyFilterForRecommendationLanding(filterEntity, callback)
            })
        }
    }

}
