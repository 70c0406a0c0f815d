/*
 * Observer that updates HistoryPointActivity from one of three live data streams, chosen by
 * caseIndex. Case 0 toggles the loading view, case 1 hands a non-null ApiResponse to the view
 * model, and any other index appends a page of history points.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamipoin.responses.HistoryPointResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

/**
 * Observer shared by the history point screen; [caseIndex] selects which live data it handles.
 */
class HistoryPointObserver(
    private val activity: HistoryPointActivity,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {


            when (caseIndex) {
                0 -> {
                        activity.binding.loadingView.isVisible = value as Boolean  }
                1 -> {
                        (value as ApiResponse?)?.let {
                            activity.viewModel.handleGetHistoryPoint(it)
                        }
                    }
                else -> {
                    (value as HistoryPointResponse?)?.let { points ->
                        points.hasNext?.let {
                            // The view model's page counter advances by one only when hasNext is
                            // present, for example 1 becomes 2, and then the adapter is told
                            // whether to load more.
                            activity.viewModel.page++
                            activity.historyPointAdapter.setNeedToLoadMore(it)
                        }
                        // Points build up across pages instead of replacing the list. The empty
                        // view therefore shows only while no page has added a point, and the
                        // header is always its opposite.
                        activity.historyPoints.addAll(points.data)
                        activity.binding.emptyHistoryPointView.isVisible = activity.historyPoints.isEmpty()
                        activity.binding.headerHistoryPointView.isVisible = activity.historyPoints.isNotEmpty()
                        // A full refresh is used because addAll may have added any number of rows.
                        activity.historyPointAdapter.notifyDataSetChanged()
                    }
                }
            }

    }
}
