/*
 * Action lambda for the tenant contract submission list whose type selects the work. Type 0 goes
 * back, type 1 attaches a linear layout adapter to the list and type 2 asks for the next page of
 * submissions. Any other type opens kos selection for a result.
 */
package unnamed

import android.content.Intent

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity

internal class TenantContractListAction(private val self: TenantContractSubmissionListActivity,private val type: Int) : () -> Any? {


    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                self.onBackPressed()
                Unit
            }
            1 -> { self.binding.contractListRecyclerView?.linearLayoutAdapter(self) }
            2 -> {
                // Load the next page only when more data exists and nothing is loading
                val hasMore = self.viewModel.contractSubmissionResponse.value?.data?.hasMore == true
                // When isLoading has no value yet, the comparison with false fails, so no load
                // starts.
                if (hasMore && self.viewModel.isLoading.value == false) {
                    self.viewModel.loadTenantContractSubmission(
                        self.viewModel.contractSubmissionResponse.value?.data?.currentPage?.plus(1) ?: 0
                    )
                }
                Unit
            }
            else -> {
                val intent = Intent(self, TenantContractSelectKosActivity::class.java)
                intent.putExtra("extra_song_id", self.viewModel.contractSubmissionRequest.designerId)
                self.startActivityForResult(intent, TenantContractSubmissionListActivity.KEY_REQUEST_CODE_SELECT_KOS)
                Unit
            }
        }
    }
}
