/*
 * Appends the visitor rows for the click report screen to the caller's list and hands the whole
 * list to the tenant list adapter for a diff update. Anything already in components stays ahead of
 * the new items.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter

@Suppress("UNCHECKED_CAST")
suspend fun DetailReportClickActivity.visitorComponentsUpdate(components : ArrayList<Any>, visitorComponents : List<Any>, paginationSize : Int){
    // A null from the balance check counts as false, so no header is added.
    if (viewModel.isNoVisitorBalanceMoreThan5000() == true) components.add(headerVisitorComponent)

    if (visitorComponents.isEmpty()) components.add(emptyStateComponent)
    else{
        components.addAll(getVisitorComponents(visitorComponents))

        // A loading row is added whenever paginationSize exceeds 1; for example, 1 adds none and 2
        // adds one.
        val lastPage = paginationSize > 1
        if (lastPage) components.add(getLoadingVisitorComponent(paginationSize))
    }

    tenantListAdapter.diffCalculateAdapter(components)
}
