/*
 * Routes LiveData emissions into a contract-submission detail screen, with a stage fixed at
 * construction choosing the handler. Some stages hand the value to the screen or its view model.
 * The detail stage fills text and visibility, copies extra prices into the view model's list and
 * redraws the adapter. The reject stage tracks the event, returns the tenant's name and closes the
 * screen. Each stage casts the untyped value to the type it expects, so a mismatched source fails
 * with a cast error.
 */
package unnamed

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dormelor.pay.helpers.loadImageUrlWithError
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse
import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

/** One observer class shared by several LiveData sources; [stage] selects the handler. */
class TenantContractDetailObserver(
    private val stage: Int,
    private val activity: TenantContractSubmissionDetailActivity,
) : Observer<Any> {
    override fun onChanged(result: Any?) {
        // Stages 0 to 4 are matched; any other value falls through to accept handling.
        when (stage) {
            0 -> {
                // The cast allows null, so a null emission or missing data passes a null contract
                // id.
                activity.handleAcceptResult((result as ContractSubmissionDetailResponse?)?.data?.contractId)
            }
            1 -> {
                // The cast does not allow null, so a null emission fails here.
                activity.viewModel.handleDetailRegistrationApiResponse(result as ApiResponse)
            }
            2 -> {
                with(result as ContractSubmissionDetailResponse?) {
                    // Fields are filled only for a non-null response; the loading views below
                    // switch even when it is null.
                    if (this != null) {
                        activity.run {
                            binding.tenantContractFullName.text = this@with?.data?.fullname
                            binding.tenantContractPhone.text = this@with?.data?.phone
                            binding.tenantContractGender.text = this@with?.data?.gender
                            binding.tenantContractJob.text = this@with?.data?.job
                            binding.tenantContractWorkplace.text = this@with?.data?.workPlace
                            binding.tenantContractPropertyName.text = this@with?.data?.room?.fullName
                            binding.tenantContractPropertyFloor.text = this@with?.data?.room?.fullFloor
                            // A missing due date shows as the text 0, and the row is hidden below.
                            binding.tenantContractDueDateValue.text = (this@with?.data?.dueDate ?: 0).toString()
                            binding.tenantContractBillLabel.text = this@with?.data?.billLabel
                            binding.tenantContractTotalValue.text = this@with?.data?.totalPriceLabel

                            // The identity image and label show only when an identity object
                            // exists.
                            binding.tenantContractIdentity.isVisible = this@with?.data?.identity != null
                            binding.tenantContractIdentityLabel.isVisible = this@with?.data?.identity != null
                            // Only an explicit true shows the label; null or false hides it.
                            binding.tenantContractGoldPlusLabel.isVisible = this@with?.data?.room?.isGoldplus == true
                            // Only a positive due date shows these rows; 0, null or negative hides
                            // them.
                            binding.tenantContractDueDateLabel.isVisible = (this@with?.data?.dueDate ?: 0) > 0
                            binding.tenantContractDueDateValue.isVisible = (this@with?.data?.dueDate ?: 0) > 0
                            binding.tenantContractAdditionalPriceLabel.isVisible = (this@with?.data?.additionalPrice?.size ?: 0) > 0

                            // A missing small image becomes an empty URL string rather than null.
                            binding.tenantContractPropertyPhoto.loadImageUrlWithPlaceHolder(this@with?.data?.room?.image?.small.orEmpty())
                        }
                    }

                    // The placeholder is swapped for the detail container whether or not the
                    // response held data.
                    activity.apply {
                        binding.shimmeringView.isVisible = false
                        binding.detailViewsContainer.isVisible = true
                        binding.shimmeringView.stopShimmer()

                        // The list is cleared before the items are added, so a repeat emission
                        // does not add a second copy of each.
                        this@with?.data?.additionalPrice?.let {
                            activity.viewModel.additionalPriceList.clear()
                            activity.viewModel.additionalPriceList.addAll(it)
                        }

                        // A cached value given again to a recreated screen comes before its
                        // adapter is set up; that adapter takes the filled list when it is made.
                        if (binding.tenantContractAdditionalPrices.adapter != null) {
                            // The screen's adapter leaves its loading state and redraws all rows.
                            adapter.isLoading = false
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // When the medium image is missing, toString yields the text null, which is
                    // still passed to the loader.
                    activity.binding.tenantContractIdentity.loadImageUrlWithError(this?.data?.identity?.medium.toString())

                    val isRevisedPrice: Boolean = this?.data?.isRevisedPrice ?: false
                    val originalPrice: String = this?.data?.originalPriceLabel.toString()
                    val revisedPrice: String = this?.data?.revisedPriceLabel.toString()
                    // The revised label is used only when the flag is true. A null flag counts as
                    // false, so the original label shows.
                    val finalPrice: String = if (isRevisedPrice) revisedPrice else originalPrice
                    activity.binding.tenantContractBillPrice.text = finalPrice
                }
            }
            3 -> activity.viewModel.handleRejectSubmissionApiResponse(result as ApiResponse)
            4 -> {
                // The cast does not allow null; only the name inside the response may be missing.
                with(result as ContractSubmissionDetailResponse) {
                    activity.apply {
                        trackRejectNewTenant()

                        // Result code 10 returns the tenant's name, possibly null, under
                        // key_tenant_name.
                        setResult(
                            10,
                            Intent().putExtra("key_tenant_name", data?.fullname)
                        )
                        // The screen closes only after the result is set, so the caller receives
                        // it.
                        finish()
                    }
                }
            }
            else -> activity.viewModel.handleAcceptSubmissionApiResponse(result as ApiResponse)
        }
    }
}
