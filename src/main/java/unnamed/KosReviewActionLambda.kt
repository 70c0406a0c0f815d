package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity

/**
 * caseId picks the action: 0 goes back, 1 attaches a linear adapter to the review list, and any
 * other value loads more.
 */
public class KosReviewActionLambda(private val activity: OwnerKosReviewActivity, private val caseId: Int) : () -> Any? {
  public override fun invoke(): Any? {
    return when (caseId) {
      0 ->  {
        activity.onBackPressed()
      }
      1 ->  {
        activity.binding.kosReviewRecyclerView.linearLayoutAdapter(activity)
      }
      else ->  {
        // Loads the next page only when more reviews exist and no load is running
        if (activity.viewModel.hasMore && activity.viewModel.isLoading.value == false) {
          // A null loading value also blocks the request, because null is not equal to false.
          activity.viewModel.getKosReviews()
        }
        Unit
      }
    }
  }
}
