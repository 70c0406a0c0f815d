/*
 * Runs one of three actions on the history point tenant screen, chosen by kind: 0 goes back, 1
 * requests the next page of history when allowed, and any other kind sets up the list's recycler.
 * Only the last returns that setup's result; the others return Unit.
 */
package unnamed

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class HistoryPointTenantAction(private val activity: HistoryPointTenantActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                var canLoad = false
                // Loads only when the last response reports more pages and no load is running; a
                // null response or a null loading flag blocks the request.
                if (activity.viewModel.historyPointResponse.value?.hasNext == true && activity.viewModel.isLoading.value == false) {
                    canLoad = true
                }

                if (canLoad) {

                    val size: Int = (activity.fastAdapter as FastItemAdapter<*>).itemCount
                    // next page index from the number of items loaded so far
                    val page = size / "9".toInt() + 1
                    // With 18 items loaded the page is 18 / 9 + 1 = 3, and a partial page such as
                    // 20 items also gives 3.
                    activity.viewModel.loadHistoryPointTenant(page, activity.viewModel.modeFilter)
                }
            }
            else -> {
                val recycler: RecyclerView = activity.binding.historyPointTenantRecyclerView
                return recycler.linearLayoutAdapter(activity)
            }
        }
        return Unit
    }
}
