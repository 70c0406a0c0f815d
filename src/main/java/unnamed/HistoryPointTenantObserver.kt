/*
 * Reacts to observed values on the tenant point-history screen, with the type code choosing the
 * branch: 0 toggles the loading view, 1 hands an API response to the view model, and any other
 * type treats the value as a parsed history page. A page adds its points to the activity's list,
 * rebuilds every list item from that whole list, and then shows either the empty view or the list.
 */
package unnamed

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamipoin.responses.HistoryPointResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.RenderListComponentFactory
import com.weldelin.dabang.feature.mamipoin.ui.views.HistoryPointTenantItemComponent
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class HistoryPointTenantObserver(
    private val activity: HistoryPointTenantActivity,
    private val type: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            // A null flag hides the loading view.
            0 -> activity.binding.loadingView.isVisible = (t as Boolean?) == true
            1 -> (t as ApiResponse?)?.also(activity.viewModel::handleGetHistoryPointTenant)
            else ->
                (t as HistoryPointResponse?)
                    ?.also {
                        // A blacklisted result closes the screen without touching the list.
                        if (it.isBlacklisted == true) activity.finish() else {
                            // The first page replaces any previously loaded points
                            if (it.currentPage == 1) activity.listPoint.clear()
                            // A missing current page is stored as 1.
                            activity.viewModel.page = it.currentPage ?: 1

                            activity.listPoint.addAll(it.data)

                            (activity.fastAdapter as FastItemAdapter<Component<*>>).setNewList(activity.listPoint.map { model ->
                                val binder = BindActionDispatcher(model, 23)
                                Component(
                                    HistoryPointTenantItemComponent::class.java.hashCode(),
                                    RenderListComponentFactory(activity)
                                )
                                    .onAttached { (it as HistoryPointTenantItemComponent).bind(binder) }
                                    .onDetached { it.unbind() }
                            })

                            // Counted after the rebuild, so a first page with no data shows the
                            // empty view.
                            val isEmpty = (activity.fastAdapter as FastItemAdapter<*>).itemCount == 0

                            activity.binding.emptyHistoryTenantView.isVisible = isEmpty
                            activity.binding.historyPointTenantRecyclerView.isVisible = isEmpty.not()
                        }
                    }
        }
    }
}
