package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity

/**
 * Selects one of three actions by actionType: 0 attaches a linear layout to the list, 1 requests
 * the next page, anything else goes back.
 */
class TenantsWaitingListLambda(
  private val activity: TenantsWaitingListActivity,
  private val actionType: Int
): () -> Any {
  override fun invoke(): Any {
    return when(actionType) {
      0 -> activity.binding.tenantsWaitingListRecyclerView.linearLayoutAdapter(activity)
      1 -> {
        // Load the next page only when more data exists and nothing is loading yet
        if (activity.viewModel.hasLoadMore && activity.viewModel.isLoading.value == false) {
          activity.viewModel.loadTenantsWaitingList()
        }
        // Returns Unit so every branch yields a value for the Any result.
        Unit
      }
      else -> activity.onBackPressed()
    }
  }
}
