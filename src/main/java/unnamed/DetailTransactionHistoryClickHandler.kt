/*
 * Runs one of three click actions on the transaction-detail screen, picked by the type given at
 * construction: 0 goes back, 1 tries to download the details, and any other value calls
 * linearLayoutAdapter on the cost-item list and returns its result instead of Unit.
 */
package unnamed

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity

internal class DetailTransactionHistoryClickHandler(
    private val activity: DetailTransactionHistoryActivity,
    private val type: Int
): () -> Any? {
    override fun invoke(): Any? {
        return when(type) {
            0 -> {
                activity.onBackPressed()
                Unit
            }
            1 -> {
                activity.viewModel.setPermissionDownload(false)
                // With no details loaded, the click only clears the download flag.
                if (activity.viewModel.details.value != null) {
                    // Downloads at once if storage permission is held, otherwise requests it.
                    if (PermissionHelper.isAllPermissionForStorage(activity)) {
                        activity.downloadTransactionDetail()
                    } else {
                        PermissionHelper.checkPermissionStorage(
                            activity,
                            activity.getString(R.string.permission_detail_transaction_access_storage)
                        )
                    }
                }
                Unit
            }
            else -> activity.binding.costItemRecyclerView.linearLayoutAdapter(activity)
        }
    }
}
