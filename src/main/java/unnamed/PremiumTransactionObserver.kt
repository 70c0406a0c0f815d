/*
 * Handles value changes for the premium transaction detail screen. One observer class serves many
 * streams, and uniqueId picks the branch. Most branches ignore null and cast the value to the type
 * that stream carries, so pairing an id with the wrong stream throws a ClassCastException. The
 * branches either hand responses to the view model, rebind the service item view and prices,
 * toggle the loading view, or open the invoice screen.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GoldPlusPackagesResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse as V3ApiResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.ui.activities.InvoiceActivity

class PremiumTransactionObserver(
    private val activity: PremiumTransactionDetailActivity,
    private val uniqueId: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (uniqueId) {
            0 -> {
                data?.let { value ->
                    activity.viewModel.handleTrialPackageApiResponse(value as ApiResponse)
                }
            }

            1 -> {
                // The new value itself is unused: packages are read back from
                // goldplusPackageResponse, so a null response there binds null packages.
                data?.let {
                    val packages = activity.viewModel.goldplusPackageResponse.value?.packages
                    activity.binding.serviceItemView.bind {
                        goldplusPackages = packages
                    }
                    // Prices are refreshed after the packages are bound, and the tracker then
                    // records the current package, active ads, balance and redirection source.
                    activity.updatePriceViews()
                    OwnerPremiumTracker.trackingPaymentDetail(
                        activity,
                        activity.viewModel.packageEntity.value,
                        activity.viewModel.activeAds,
                        activity.viewModel.ownerBalance,
                        activity.viewModel.getFixRedirectionSource()
                    )
                }
            }

            2 -> {
                data?.let { value ->
                    activity.binding.loadingView.visibility =
                        if (value as Boolean) View.VISIBLE else View.GONE
                }
            }

            3 -> {
                data?.let { value ->
                    activity.viewModel.premiumViewModel.handlePackageOrderApiResponse(value as ApiResponse)
                }
            }

            4 -> {
                // Any non-null value opens the invoice screen with the URL the view model already
                // holds.
                data?.let {
                    val invoiceUrl = activity.viewModel.invoicePackageOrderUrl
                    InvoiceActivity.startActivityForResult(activity, invoiceUrl)
                }
            }
            5 -> {
                data?.let { value ->
                    val response = value as StatusResponse
                    // On success the screen sets the message, returns result code 250 to its
                    // caller and closes; on failure it only sets the failure message.
                    if (response.isStatus) {
                        activity.viewModel.message.value = activity.getString(R.string.msg_success_premium_trial)
                        activity.setResult(250)
                        activity.onBackPressed()
                    } else {
                        activity.viewModel.message.value = activity.getString(R.string.msg_failed_premium_trial)
                    }
                }
            }

            6 -> {
                data?.let { value ->
                    activity.viewModel.handleGoldplusBundlingResponse(value as ApiResponse)
                }
            }

            7 -> {
                // This branch has no null check, so a null value throws at the cast.
                val packages = (data as GoldPlusPackagesResponse).packages
                activity.binding.serviceItemView.bind {
                    goldplusPackages = packages
                }
            }

            8 -> {
                data?.let { value ->
                    activity.viewModel.handleMamiAdsProfileResponse(value as ApiResponse)
                }
            }

            9 -> {
                // Any non-null value starts getMamiAdsBalanceDetail, and the value itself is
                // ignored.
                data?.let {
                    activity.viewModel.getMamiAdsBalanceDetail()
                }
            }

            else -> {
                // Every id above 9 lands here and expects the v3 ApiResponse, not the ApiResponse
                // that branches 0, 3, 6 and 8 use.
                data?.let { value ->
                    activity.viewModel.handleMamiAdsBalanceDetail(value as V3ApiResponse)
                }
            }
        }
    }
}
