/*
 * Copies the activity's sub-filters onto its filters, turns the filters into JSON and stores the
 * result in the session. Any exception is caught and dropped.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

suspend fun saveSearchFiltersCoroutine(activity: MainSearchActivity) {
  try {
    val filters = activity.filters
    filters.filterSubs = activity.filterSubs
    DormeLorSession.selectedKostFilters = GSONManager.toJson(filters)
  } catch (ex: Exception) {
  }
}
