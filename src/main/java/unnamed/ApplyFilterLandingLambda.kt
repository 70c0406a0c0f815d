/*
 * When the referenced filter entity exists and already has sub-filters, merges the landing filter
 * from the activity's intent into it and syncs the activity's sub-filters. The callback runs
 * afterwards in every case.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ApplyFilterLandingLambda(
    private val elementRef: Ref.ObjectRef<FiltersEntity?>,
    private val callback: () -> Unit,
    private val activity: MainSearchActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        elementRef.element?.takeIf { it.filterSubs != null }?.let { element ->
            val filterEntity = activity.intent.getParcelableExtra<FiltersEntity>("extra_filter_landing")
            val filterSubsEntity = activity.intent.getParcelableExtra<FilterSubs>("extra_sub_filter_landing")
            // The landing sub-filter is attached only when a landing filter extra exists. A
            // missing filter still reaches mergeFilters as null.
            filterEntity?.also {
                it.filterSubs = filterSubsEntity
            }
            activity.mergeFilters(element, filterEntity)
            activity.filters.filterSubs = activity.filterSubs
        }
        callback()
    }
}
