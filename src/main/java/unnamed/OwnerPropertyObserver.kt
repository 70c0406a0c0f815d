/*
 * One LiveData observer for the owner property screen, where index picks the stream it handles.
 * The streams are API responses passed to the view model, a listing-active flag, premium invoice
 * loading and opening, page selection by category, premium profile handling and tracking, and
 * opening an ad's detail screen. Most branches ignore null values. Every branch casts the value to
 * the type its stream should carry, so pairing an index with the wrong source throws
 * ClassCastException. Any index above 7 treats the value as an optional PropertyActiveModel, and a
 * null model opens nothing.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity
import com.weldelin.dabang.ui.activities.OwnerPropertyActivity
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.ui.activities.InvoiceActivity

class OwnerPropertyObserver(val activity: OwnerPropertyActivity, val index: Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> {
                t?.let {
                    activity.viewModel.handleOwnerProfile(
                        response = t as ApiResponse
                    )
                }
            }
            1 -> {
                // Sends the owner back to the dashboard when the listing is not active
                t?.takeIf { !(t as Boolean) }?.run {
                    activity.showToast(activity.getString(R.string.msg_please_activate_your_listing))
                    val dashboard = DashboardOwnerActivity.newIntent(activity)
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the dashboard
                    // starts as the only activity in it.
                    dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(dashboard)
                    // Also closes this screen and the activities below it that share its affinity.
                    activity.finishAffinity()
                }
            }
            2 -> {
                t?.let {
                    activity.viewModel.premiumViewModel.handlePremiumInvoiceApiResponse(t as ApiResponse)
                }
            }
            3 -> {
                t?.let {
                    // The value itself is not passed on; any non-null value just opens the invoice
                    // URL held in the premium view model.
                    InvoiceActivity.startActivityForResult(
                        activity,
                        invoiceUrl = activity.viewModel.premiumViewModel.invoiceUrl
                    )
                }
            }
            // Only a true flag reloads the premium invoice; false and null do nothing.
            4 ->
                t?.takeIf { t as Boolean }?.run {
                activity.viewModel.premiumViewModel.loadPremiumInvoice()
            }
            // There is no null check here, so unlike the other branches a null category throws.
            5 -> (t as String).let { category ->
                activity.binding.propertyViewPager.currentItem =
                    activity.viewModel.getCurrentPage(category)
            }
            6 ->{
                t?.let {
                    activity.viewModel.handlePremiumProfileResponse(response = t as ApiResponse)
                }
            }
            7 ->{
                t?.let {
                    // Falls back to the owner dashboard source when the launching intent carries
                    // no redirection_source extra.
                    val redirectionFromSource = activity.intent
                        .getStringExtra("redirection_source")
                        ?: RedirectionSourceEnum.OWNER_DASHBOARD.source

                    OwnerPremiumTracker.trackAdPromoVisited(
                        context = activity,
                        model = (t as PremiumProfileResponse).profile,
                        redirectionSource = redirectionFromSource
                    )
                }
            }
            else ->{
                (t as PropertyActiveModel?)?.let { data ->
                    activity.startActivity(
                        ManageDetailAdsActivity.onNewIntent(
                            context = activity,
                            propertyId = data.roomId,
                            apartmentProjectId = data.apartmentProjectId,
                            redirectionSource = "Iklan Premium"
                        )
                    )
                }
            }
        }
    }

}
