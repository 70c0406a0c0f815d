/*
 * Reacts to transaction history screen events chosen by caseIndex. View-model flags toggle the
 * loading, filter, list, empty and dot views. API responses and item batches feed the view model
 * and adapter, and an item click opens the detail screen.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.transactions.TransactionModel
import com.weldelin.dabang.networks.responses.transaction.TransactionHistoryResponse
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity
import com.weldelin.dabang.ui.activities.TransactionHistoryActivity
import com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel

class TransactionHistoryCallback(val activity: TransactionHistoryActivity, val
    caseIndex: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      // A null flag leaves the loading visibility unchanged. In the other flag cases, null hides
      // the views.
      0-> {
        val it = value as Boolean?
        if (it != null) {
          activity.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }
        Unit
      }

      1-> {
        val it = value as Boolean?
        activity.binding.filterView.visibility = if (it == true) View.VISIBLE else View.GONE
        activity.binding.filterButton.visibility = if (it == true) View.VISIBLE else View.GONE
        Unit
      }

      // A null flag hides both the list and the empty view.
      2-> {
        val it = value as Boolean?
        activity.binding.transactionRecyclerView.visibility =
            if (it == false) View.VISIBLE else View.GONE
        activity.binding.emptyView.visibility = if (it == true) View.VISIBLE else View.GONE
        Unit
      }

      3-> {
        val it = value as Boolean?
        activity.binding.selectedDotView.visibility = if (it == true) View.VISIBLE else View.GONE
        Unit
      }

      4-> {
        val it = value as ApiResponse?
        if (it != null) {
          // Load-more is switched off before the response is handled; case 6 sets it again from
          // canLoadMore.
          activity.adapter.needToLoadMore = false
          activity.viewModel.handleTransactionHistoryApiResponse(it)
        }
        Unit
      }

      5-> {
        val it = value as ArrayList<TransactionModel>?
        if (it != null) {
          val emptyView: MutableLiveData<Boolean> = activity.viewModel.isEmptyView
          // This is computed before the batch is added, so itemCount counts only the items already
          // shown. An empty batch with 0 items shown gives true; with 5 shown it gives false.
          emptyView.value = it.isEmpty() && activity.adapter.itemCount == 0
          activity.adapter.addItemsWithCheck(it)
        }
        Unit
      }

      6-> {
        // The response is not used; only the adapter's item count decides needToLoadMore.
        value as TransactionHistoryResponse?
        val viewModel: TransactionHistoryViewModel = activity.viewModel
        activity.adapter.needToLoadMore = viewModel.canLoadMore(activity.adapter.itemCount)
        Unit
      }

      else-> {
        val it = value as TransactionModel
        DetailTransactionHistoryActivity.startActivity(activity, it)
        Unit
      }
    }
  }
}
