/*
 * Handles three actions of the kos-selection screen by actionId. Id 0 goes back, id 1 loads the
 * next page of the list, and any other id applies the linear adapter setup to the list view.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity

public class TenantContractSelectKosAction(
  private val activity: TenantContractSelectKosActivity,
  private val actionId: kotlin.Int,
) : kotlin.Function0<kotlin.Any?> {
  override fun invoke(): kotlin.Any? {
    return when(actionId) {
      0 -> {
        activity.onBackPressed()
      }
      1 -> {
        // Load the next page only when more items exist and nothing is loading
        if (activity.viewModel.kosListResponse.value?.pagination?.hasMore
            == true &&
            activity.viewModel.isLoading.value == false) {
          // The next page is currentPage plus one, so page 2 requests page 3. A missing current
          // page falls back to 0.
          activity.viewModel.loadKosList(activity.viewModel.kosListResponse.value?.pagination?.currentPage
              ?.plus(1) ?: 0)
        }
        kotlin.Unit
      }
      else -> {
        // The recycler view is nullable here, so the result is null when it is absent.
        activity.binding.kosListRecyclerView?.linearLayoutAdapter(activity)
      }
    }
  }
}
