/*
 * Suspend block that walks the model's completely visible range and reports promoted-kost
 * impressions through the activity.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import kotlinx.coroutines.CoroutineScope

class PromotedKosImpressionCoroutine(private val model: CompletelyVisibleItemModel, private val activity: PromotedKosActivity): suspend (CoroutineScope) -> Unit {

    // Sends the impression tracker once for each fully visible kost position
    override suspend fun invoke(scope: CoroutineScope) {
        // The range includes both ends, and if first is greater than last the loop runs zero
        // times.
        for (index in model.first..model.last) {
            // A position is skipped if it has no laid-out view or if the layout manager is not a
            // LinearLayoutManager. Views that are not KostItem, or that have no property, are also
            // skipped.
            val view = (activity.binding.promotedKosRecyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(index) ?: continue
            if (view is KostItem) {
                val data = view.getProperty() ?: continue
                // propertySeenPositions lives in the view model, so each position is reported only
                // once across calls. A position is marked only after its tracker has been sent.
                if (!activity.viewModel.propertySeenPositions.contains(index)) {
                    activity.sendPromotedKosImpressionTracker(index, data)
                    activity.viewModel.propertySeenPositions.add(index)
                }
            }
        }
    }

}
