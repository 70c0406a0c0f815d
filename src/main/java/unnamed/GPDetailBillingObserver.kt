/*
 * Observes several streams for the Gold Plus billing detail screen, with one class serving every
 * stream and the index choosing the branch. Index 1, index 3 and any index outside 0 through 4
 * hand raw API responses to the activity's view model. Indices 0, 2 and 4 render already-typed
 * values into the views. Each branch runs inside with(activity), so binding, viewModel, getString
 * and the button state objects all belong to the activity and are changed in place.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.R as AssetR
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.goldplus.GPInvoiceModel
import com.weldelin.dabang.models.goldplus.GPOrderDetailModel
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.dormelor.pay.helpers.loadImageUrlWithError
import kotlinx.coroutines.launch

/**
 * The index is fixed for the life of the instance, and every branch casts t without checking, so
 * each stream must emit the type its index expects.
 */
class GPDetailBillingObserver(val activity: GPDetailBillingActivity, val index: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        with(activity) {
            when (index) {
                0 -> {
                    // A null state matches none of the three values, so all three layouts are
                    // hidden and swipe refresh stays enabled. LOADING shows only the loading view
                    // and turns refresh off until another state arrives.
                    val state = t as PaymentViewState?
                    binding.gpNestedScrollView.isVisible = state == PaymentViewState.SUCCESS
                    binding.emptyComponentView.isVisible = state == PaymentViewState.ERROR
                    binding.loadingScrollView.isVisible = state == PaymentViewState.LOADING
                    binding.swipeRefreshLayout.isEnabled = state != PaymentViewState.LOADING
                }
                // Indices 1 and 3 differ only in which view model handler gets the response; a
                // null t fails the non-null cast.
                1 -> viewModel.handleResponseInvoice(t as ApiResponse)
                // A null invoice skips the whole block, so the views keep whatever they last
                // showed.
                2 -> (t as GPInvoiceModel?)?.let { model ->
                    invoiceStatusState.statusText = model.formattedStatusLabel()
                    invoiceStatusState.status = model.status
                    binding.statusComponentView.bind(invoiceStatusState)
                    binding.invoiceNumberTextView.text = model.invoiceNumber.toString()
                    binding.totalTextView.text = model.formattedTotalAmount()
                    val invoiceUrl = model.invoiceUrl
                    paymentButtonState.buttonWidth = -1
                    paymentButtonState.buttonSize = ButtonCV.ButtonSize.LARGE
                    paymentButtonState.buttonType = ButtonCV.ButtonType.PRIMARY
                    paymentButtonState.buttonText = getString(R.string.action_gp_detail_pay, model.formattedTotalAmount())
                    binding.paymentButtonView.bind(paymentButtonState)
                    // The listener captures this invoice's URL, so each new invoice replaces the
                    // listener along with the button text.
                    binding.paymentButtonView.setOnClickListener(ActivityClickListener(activity, 13, invoiceUrl))
                    // The payment layout and spaceLayout below follow the same unpaid check. The
                    // download layout is hidden here even though its button is still configured
                    // and bound.
                    binding.paymentViewLayout.isVisible = model.isUnPaidStatus()
                    binding.downloadViewLayout.isVisible = false
                    downloadButtonState.buttonWidth = -2
                    downloadButtonState.buttonSize = ButtonCV.ButtonSize.LARGE
                    downloadButtonState.buttonType = ButtonCV.ButtonType.SECONDARY
                    downloadButtonState.buttonText = getString(R.string.action_pay_extended)
                    downloadButtonState.buttonDrawable = AssetR.drawable.ic_basic_download
                    downloadButtonState.drawablePosition = ButtonCV.DrawablePosition.RIGHT
                    binding.downloadButtonView.bind(downloadButtonState)
                    binding.spaceLayout.isVisible = model.isUnPaidStatus()
                }
                3 -> viewModel.handleResponseOrder(t as ApiResponse)
                // A null order is skipped. A missing time label or value becomes empty text, so
                // old text does not linger.
                4 -> (t as GPOrderDetailModel?)?.let { model ->
                    binding.dueDateLabelTextView.text = model.orderTimeLabel ?: ""
                    binding.dueDateTextView.text = model.orderTimeValue ?: ""
                    val packageName = model.packageInfo?.packageName
                    val packageLabel = model.packageInfo?.packageLabel
                    val period = model.subscriptionPeriod()
                    val photoUrl = model.propertyDetail?.propertyImageUrl?.medium
                    val isGoldPlus3 = model.packageInfo?.isGP3() == true
                    binding.nameTextView.text = getString(R.string.title_package) + " " + packageName
                    binding.infoTextView.text = packageLabel
                    // A null period keeps the old text, but the next line hides the view anyway.
                    // An empty period is written and hidden as well.
                    if (period != null) {
                        binding.periodTextView.text = period
                    }
                    binding.periodTextView.isVisible = !period.isNullOrEmpty()
                    // The photo follows the same pattern: it loads only with a non-null URL and
                    // shows only when that URL is non-empty.
                    if (photoUrl != null) {
                        binding.photoImageView.loadImageUrlWithError(photoUrl)
                    }
                    binding.photoImageView.isVisible = !photoUrl.isNullOrEmpty()
                    binding.gpLabelCV.isVisible = isGoldPlus3
                    // The label is bound on every order, whatever its visibility, with an action
                    // built from the activity and index 6.
                    binding.gpLabelCV.bind(ActivityBindAction(activity, 6))
                    val packageInfo = model.packageInfo
                    binding.costNameTextView.text = packageInfo?.packageLabelShort
                    binding.costPriceTextView.text = (packageInfo?.formattedPackagePrice()).toString()
                    // A null expiry time is passed on as an empty string.
                    setReminderAlert(model.isShowAlert, model.expiryTime ?: "")
                    // launch is the coroutines extension resolved against the activity as
                    // receiver. It starts the block, built with the activity and null, after every
                    // view above has been set.
                    launch(block = BillingDetailLaunchBlock(activity, null))
                }
                else -> viewModel.handleResponseCreateOrder(t as ApiResponse)
            }
        }
    }
}
