/*
 * Runs one of two deferred UI actions chosen by kind: 20 scrolls a review detail screen to a given
 * review, and 24 stores a picked coordinate on a map screen and refreshes it. Each branch casts
 * the captured values to the types it expects, so a mismatch throws ClassCastException when run.
 */
package unnamed

import android.view.View


import com.weldelin.dabang.databinding.ActivityKosReviewDetailBinding
import com.weldelin.dabang.models.DirectReviewModel
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.google.android.gms.maps.model.LatLng
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter



/**
 * Runnable that performs one of several deferred tasks, selected by [kind],
 * using the captured values [first], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable5(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Any kind other than 20 or 24 does nothing.
        when (kind) {
            20 -> {
                val activity = first as KosReviewDetailActivity
                val directReview = second as DirectReviewModel
                val binding = third as ActivityKosReviewDetailBinding
                val reviewAdapter = activity.reviewAdapterLazy
                // The item is looked up by an identifier built from the hash code of the review
                // id's string form.
                var position = (reviewAdapter.value as FastItemAdapter<*>)
                    .getPosition(directReview.reviewId.toString().hashCode().toLong())
                // An owner reply shifts to the following item, but only if it exists: position 3
                // with 5 items becomes 4, with 4 items stays 3.
                if (directReview.onOwnerReply) {
                    val next = position + 1
                    if (next < (reviewAdapter.value as FastItemAdapter<*>).itemCount) {
                        position = next
                    }
                }
                // The adapter position is used as a child index; no child there gives null.
                val childAt: View? = binding.reviewRecyclerView.getChildAt(position)
                val offset: Int? = if (childAt != null) {
                    val y = binding.reviewRecyclerView.y
                    (childAt.y + y).toInt()
                } else {
                    null
                }
                // Without a child, the offset falls back to 0, which scrolls to the top.
                binding.reviewNestedScrollView.smoothScrollTo(0, offset ?: 0)
                activity.viewModel.directReviewModel = null
            }
            24 -> {
                val activity = first as MapsActivity
                val latitude = second as Double?
                val longitude = third as Double?
                activity.setLocationSelected(true)
                // Null coordinates become 0.0.
                activity.currentLatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)
                activity.updateLocation()
            }
        }
    }
}
