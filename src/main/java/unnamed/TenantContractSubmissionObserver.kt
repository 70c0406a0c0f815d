/*
 * Routes LiveData values to the tenant contract submission list activity, choosing a handler by
 * the caseId fixed at construction. Cases 0, 2, 4, 6 and 8 pass raw API responses to view model
 * handlers. The others act on parsed responses: closing the reject dialog, preparing the kos
 * dropdown and load, rendering the list, routing a registration, or reporting acceptance. Each
 * branch casts the value to the type it expects.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse
import com.dormelor.pay.networks.responses.ContractSubmissionResponse
import com.dormelor.pay.networks.responses.KosListWithContractSubmissionResponse
import com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity

class TenantContractSubmissionObserver(
    private val activity: TenantContractSubmissionListActivity,
    private val caseId: Int,
) : androidx.lifecycle.Observer<Any> {

    // Each caseId handles a different LiveData observed by the activity
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> activity.viewModel.handleRejectSubmissionApiResponse(t as ApiResponse)
            1 -> activity.apply {
                // With no reject dialog nothing happens; otherwise it is dismissed before
                // onRejectSuccess gets the submitter's fullname, or null when the response has no
                // data.
                rejectDialog?.run {
                    dismiss()
                    onRejectSuccess((t as ContractSubmissionDetailResponse).data?.fullname, false)
                }
            }
            2 -> activity.viewModel.handleKosListApiResponse(t as ApiResponse)
            3 -> activity.apply {
                t as KosListWithContractSubmissionResponse
                val initialSelectedKos = viewModel.getInitialSelectedKos()
                // A null kos yields an empty name.
                val kosName = initialSelectedKos?.name?.toString() ?: ""
                binding.mockDropdown.bind { renderKosDropdown(kosName) }
                // designerId is set before loadTenantContractSubmission(1) is called, so the
                // request already holds the selected kos's songId, or null when no kos is
                // selected.
                viewModel.contractSubmissionRequest.designerId =
                    initialSelectedKos?.songId
                viewModel.loadTenantContractSubmission(1)
            }
            4 -> activity.viewModel.handleContractSubmissionApiResponse(t as ApiResponse)
            5 ->
                activity.apply {
                    t as ContractSubmissionResponse
                    // New items are appended to the existing list rather than replacing it; a
                    // response without data leaves the list unchanged.
                    t.data?.data?.let { viewModel.contractSubmissionList.addAll(it) }
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (viewModel.contractSubmissionList.isNotEmpty()) {
                        val components = viewModel.contractSubmissionList.map {
                            // The identifier joins six fields with commas, for example
                            // 7,X,true,A1,label,price for id, fullname, Gold Plus flag, room name,
                            // bill label and bill price label.
                            ConstraintContainer.newComponent({ context -> ContractSubmissionItemCV(context) }) { renderComponent(it) }.setIdentifier(
                                String.format(
                                    "%s,%s,%s,%s,%s,%s",
                                    it.id.toString(),
                                    it.fullname.toString(),
                                    it.isGoldplus.toString(),
                                    it.fullRoomName,
                                    it.billLabel.toString(),
                                    it.billPriceLabel.toString()
                                )
                            )
                        }.toMutableList()
                        // A null adapter skips the update, and an empty list leaves the adapter
                        // untouched.
                        @Suppress("UNCHECKED_CAST")
                        (adapter as FastItemAdapter<Component<*>>?)?.diffCalculateAdapter(components)
                    }
                    // The shimmer placeholder is hidden and the dropdown and list shown whether or
                    // not any items arrived.
                    binding.shimmeringView.visibility = View.GONE
                    binding.mockDropdown.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.shimmeringView.stopShimmer()
                }
            6 -> activity.viewModel.handleDetailRegistrationApiResponse(t as ApiResponse)
            7 -> activity.apply {
                t as ContractSubmissionDetailResponse
                val data = t.data
                // Direct acceptance needs data present with both flags explicitly false; for
                // example isEmptyRoom false with isRevisedPrice null goes to the processing screen
                // instead.
                if (data?.isEmptyRoom == false && data.isRevisedPrice == false) {
                    // A missing submission id is sent as 0.
                    viewModel.acceptRegistration(data.id ?: 0)
                } else {
                    // The processing screen is started for a result with request code 102,
                    // carrying the kos songId and the detail data, which may be null.
                    startActivityForResult(
                        Intent(activity, ProcessTenantContractSubmissionActivity::class.java).apply {
                            putExtra(
                                "extra_song_id",
                                viewModel.contractSubmissionRequest.designerId
                            )
                            putExtra("extra_detail_submission", data)
                        },
                        102
                    )
                }
            }
            8 -> activity.viewModel.handleAcceptSubmissionApiResponse(t as ApiResponse)
            else -> activity.run {
                // Any caseId outside 0 to 8 lands here; the nullable cast lets a null value
                // through, giving onAcceptSuccess a null contractId.
                t as ContractSubmissionDetailResponse?
                onAcceptSuccess(t?.data?.contractId)
            }
        }
    }
}
