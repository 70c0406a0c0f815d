/*
 * Puts three unrelated actions on the promoted listing screen behind one no-argument function,
 * choosing among them by the kind fixed at construction.
 */
package unnamed

import com.weldelin.dabang.adapters.ListPropertyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.ui.activities.PromotedKosActivity

// kind 0 loads the next page, 1 gives the application, anything else builds the list adapter
class PromotedKosLambda(private val activity: PromotedKosActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // More is loaded only when the adapter is idle, still wants items and the view
                // model reports more pages; otherwise nothing happens and Unit is returned.
                if (!activity.listPropertyAdapter.isLoading && activity.listPropertyAdapter.needToLoadMore && activity.viewModel.isLoadMore) {
                    activity.showLoadingAdsMore(true)
                    activity.listPropertyAdapter.loadMore(activity.viewModel.nextOffset)
                }

                Unit
            }

            // The cast throws ClassCastException if the application context is not a DabangApp.
            1 -> activity.applicationContext as DabangApp

            else -> {
                // Starts from default filters and labels the adapter with the activity's tag and
                // promoted title string.
                val filters = FiltersEntity()
                return ListPropertyAdapter(activity, filters, PromotedKosActivity.TAG, activity.getString(com.weldelin.dabang.R.string.title_kos_promoted))
            }
        }
    }
}
