/*
 * Observer for the recommendation list screen whose constructor index chooses the stream it
 * handles. The streams are loading visibility, raw API responses, favourite history rooms and a
 * property list. The last two are turned into recommendation components for the recycler adapter.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.ui.activities.RecommendationKostListActivity

class RecommendationObserver(
    val activity: RecommendationKostListActivity,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        activity.run {
            when (index) {
                // Only an exact true shows the loading view, and false or null hides it.
                0 -> binding.loadingView.visibility = if (response != true) View.GONE else View.VISIBLE
                // Null responses are ignored here and in the two branches below.
                1 -> (response as ApiResponse?)?.let {
                    viewModel.handleRecommendationApiResponse(it)
                }
                // Null rooms become an empty list, so the adapter is still refreshed.
                2 -> (response as HistoryFavoriteResponse?)?.run {
                    recyclerViewAdapter.diffCalculateAdapter(getKosRecommendationComponent(rooms.orEmpty()))
                }
                else -> {
                    (response as ArrayList<*>?)?.let { list ->
                        val items = list.takeIf { it.isNotEmpty() }
                        // An empty list leaves the adapter untouched, and a non-empty one is cast
                        // unchecked to a list of PropertyEntity.
                        items?.run {
                            recyclerViewAdapter.diffCalculateAdapter(
                                getKosRecommendationComponent(
                                    list as ArrayList<PropertyEntity>
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
