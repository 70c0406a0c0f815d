/*
 * Applies view-model LiveData updates to the tenant contract submission screen, one stream per
 * caseIndex. Case 0 shows or hides the loading view, case 1 moves the view pager to a page index,
 * and case 2 passes an accept-submission response to the view model. Any other index ends the
 * flow: it returns the price-revision choice and the contract id to the caller and finishes the
 * activity. Cases 0 to 2 expect non-null values, since their casts are not nullable.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse
import com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity

class ProcessTenantContractSubmissionObserver(
    private val activity: ProcessTenantContractSubmissionActivity,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (caseIndex) {
            0 -> {
                val isLoading = it as Boolean
                activity.binding.loadingView.visibility = if (!isLoading) View.GONE else View.VISIBLE
            }
            1 -> {
                val position = it as Int

                // The step titles change only when there are exactly two fragments; the pager
                // moves in every case.
                if (activity.viewModel.fragments.size == 2) {
                    // The position is zero-based, so page 0 of 2 renders as step 1 of 2.
                    val title = activity.getString(
                        R.string.title_step_form_format,
                        position + 1,
                        activity.viewModel.fragments.size
                    )
                    activity.binding.processContractToolbar.setStepTitleAlternative(title)
                    activity.binding.processContractToolbar.setTitleBottom(
                        activity.pageTitles.getOrNull(position)
                    )
                }
                activity.binding.processContractViewPager.currentItem = position
            }
            2 -> {
                activity.viewModel.handleAcceptSubmissionApiResponse(it as ApiResponse)
            }
            else -> {
                val resultData =
                    Intent().apply {
                        putExtra(
                            "result_is_price_revision_agreed",
                            activity.viewModel.isPriceRevisionAgreed
                        )
                        putExtra(
                            "result_contract_id",
                            (it as ContractSubmissionDetailResponse?)?.data?.contractId
                        )
                    }
                // setResult runs before finish, so the caller receives the result code and the
                // data.
                activity.setResult(ProcessTenantContractSubmissionActivity.KEY_RESULT_CODE_SUCCESSFUL_CONFIRMATION, resultData)
                activity.finish()
            }
        }
    }
}
