/*
 * Handles androidx lifecycle Observer changes for the gold plus transaction detail activity, with
 * kind choosing which value is handled and how. API responses go to the activity's viewModel, and
 * Boolean values show or hide loading views in the binding. Package and balance updates re-render
 * the payment button, the balance list and the selected balance.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity

// kind selects which observed value of the activity this observer handles
class GPTransactionDetailObserver(
    private val activity: GPTransactionDetailActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null API response is ignored; otherwise it goes to the viewModel's balance
                // list handler.
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleBalanceListByGpResponse(response)
                }
            }
            1 -> {
                // True shows the product detail loading view; false hides it.
                if (value as Boolean) activity.binding.productDetailLoadingView.visible()
                else activity.binding.productDetailLoadingView.gone()
            }
            2 -> {
                // While loading, the mami ads detail view and the bottom view are hidden behind
                // the loading view; when loading ends, all three swap back.
                if (value as Boolean) {
                    activity.binding.mamiAdsLoadingView.visible()
                    activity.binding.mamiAdsDetailView.gone()
                    activity.binding.bottomView.gone()
                } else {
                    activity.binding.mamiAdsLoadingView.gone()
                    activity.binding.mamiAdsDetailView.visible()
                    activity.binding.bottomView.visible()
                }
            }
            3 -> {
                activity.viewModel.handleGoldPlusPackagesResponse(value as ApiResponse)
            }
            4 -> {
                val entity = value as GoldPlusPackageEntity?
                if (entity != null) {
                    // If the current period has a bundled premium package, the mami ads view is
                    // hidden; otherwise the balance list is fetched.
                    val packageEntity = activity.viewModel.goldPlusPeriodEntity?.bundledPremiumPackage

                    if (packageEntity != null) {
                        activity.binding.mamiAdsView.gone()
                    } else {
                        activity.viewModel.getBalanceListByGp()
                    }

                    // A null price description becomes an empty string for the payment button
                    // binder.
                    val price = activity.viewModel.goldPlusPackageEntity.value?.priceDescription
                    activity.binding.paymentButton.bind(TransactionDetailBinder(activity, price.orEmpty()))
                    activity.setupPaymentTextView()
                    activity.updateEditProductVisibility()
                    // The visit is tracked only for a non-null package entity, and the viewModel's
                    // redirection source is passed along.
                    OwnerGoldPlusTracker.trackPaymentDetailGoldPlusVisited(
                        activity,
                        entity,
                        activity.viewModel.redirectionSource
                    )
                }
            }
            // Rebuilds the two size balances and their list, then re-selects the balance stored in
            // the session.
            5 -> {
                activity.viewModel.setupMamiAdsTwoSizeBalances()
                activity.renderBalanceList(activity.viewModel.mamiAdsTwoSizeBalances)
                activity.updateMoreLink()
                (activity.viewModel.mamiAdsBalancesResponse.value)?.let { response ->
                    response.balances?.forEachIndexed { index, balance ->
                        if (balance.id?.toInt() == DormeLorSession.gpTransactionMamiAdsId) {
                            // Called once for each balance whose id, converted to Int, equals the
                            // session's gpTransactionMamiAdsId, in list order.
                            activity.onSelectedMamiAdsBalance(index)
                        }
                    }
                }
            }
            else -> {
                (value as Boolean?)?.let { isLoading ->
                    activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
