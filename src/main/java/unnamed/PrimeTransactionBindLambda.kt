/*
 * Serves as one callback class for the prime transaction screen, with the constructor's branch
 * number picking what invoke does with its untyped argument. Some branches fill component states
 * for the link, pay button and nav bar, and hand them new instances as click listeners: branch 2
 * wires the link to branch 3 and branch 5 wires the pay button to branch 4. Other branches take a
 * flag, package, room, invoice or API response and either write it into the activity's views or
 * pass it to the view model. Each branch casts its argument, so the branch number must match the
 * value's type or invoke throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.models.TrackerModel
import com.weldelin.dabang.feature.mamiprime.networks.responses.InvoiceResponse
import com.weldelin.dabang.feature.mamiprime.trackers.MamiPrimeTracker
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeTransactionActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class PrimeTransactionBindLambda(val activity: PrimeTransactionActivity, val branch: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                (value as Boolean?)?.let { isEnable ->
                    activity.binding.payButtonCV.bind {
                        // A true value disables the pay button and false enables it; a null value
                        // is skipped by let.
                        isEnabled = !isEnable
                    }
                }
            }

            1 -> {
                (value as InvoiceResponse?)?.let { response ->
                    val invoice = response.invoice

                    // Opens the invoice screen by class name, passing the invoice URL under
                    // url_web, which is null if the response has no invoice; the result goes to
                    // paymentResultLauncher.
                    activity.launchReflectionActivityWithResult(
                        "com.dormelor.pay.ui.activities.InvoiceActivity",
                        extras = mapOf("url_web" to invoice?.url),
                        activityResultLauncher = activity.paymentResultLauncher
                    )

                    // After the launch, a PrimeTransactionCallback with code 0 is handed to the
                    // activity's delayedProcess.
                    activity.delayedProcess(PrimeTransactionCallback(activity, 0))
                }
            }

            2 -> {
                (value as LinkCV.State).apply {
                    componentMargin =
                        Rectangle(right = Spacing.x16)
                    text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.edit)
                    linkText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.edit)
                    // Clicking the link runs branch 3, which is back navigation.
                    onLinkClickListener = PrimeTransactionBindLambda(activity, 3)
                }
            }

            3 -> {
                value as View

                // Going back is allowed only when isLoading is exactly false, so a null flag
                // blocks it, unlike in branch 4.
                if (activity.viewModel.isLoading.value == false) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            4 -> {
                value as View

                // Here a null loading flag counts as not loading, so the pay action runs unless
                // the flag is true.
                if (activity.viewModel.isLoading.value != true) {
                    activity.binding.payButtonCV.bind {
                        isEnabled = true
                    }

                    activity.viewModel.createInvoice()


                    // The base tracker model holds session data; the copy adds listing and package
                    // fields. Missing values become 0 or an empty string: with no selected room,
                    // listingId is 0 and listingName is empty.
                    val trackerModel = TrackerModel(
                        ownerBalance = DormeLorSession.mamiAdsBalance.toInt(),
                        activeAds = DormeLorSession.activeAds,
                        gpStatus = GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(
                            GoldPlusStatusHelper.getGPMembershipEntity()
                        )
                    )

                    MamiPrimeTracker.trackPayNow(
                        context = activity,
                        trackerModel = trackerModel.copy(
                            periodDuration = activity.viewModel.packageSelectedModel.value?.periodInDay.or0(),
                            listingName = activity.viewModel.roomSelectedModel.value?.name.orEmpty(),
                            listingId = activity.viewModel.roomSelectedModel.value?.id?.toInt()
                                .or0(),
                            listingSubdistrict = activity.viewModel.roomSelectedModel.value?.subdistrict?.name.orEmpty(),
                            primeType = activity.viewModel.primeType.orEmpty(),
                            totalPayment = activity.viewModel.packageSelectedModel.value?.price?.toInt()
                                ?: 0
                        )
                    )
                }
            }

            5 -> {
                (value as ButtonCV.State).apply {
                    CommonUtils.setButtonWidthFromSpacing(Spacing.x0, this)
                    buttonText = activity.getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_pay_now)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    componentMargin = Rectangle(Spacing.x16)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    // Clicking pay runs branch 4.
                    onClickListener = PrimeTransactionBindLambda(activity, 4)
                }
            }

            6 -> {
                (value as PrimePackageModel?)?.let {
                    // The package name fills both name views and its formatted price fills both
                    // price views; a null price sets null text.
                    activity.binding.nameTextView.text = it.fullName

                    activity.binding.descNameTextView.text =
                        it.fullName

                    activity.binding.priceTextView.text =
                        it.price?.toStringRupiahNoSpaces()

                    activity.binding.totalPriceTextView.text =
                        it.price?.toStringRupiahNoSpaces()
                }
            }

            7 -> {
                (value as TitleNavBarCV.State).apply {
                    // Back on the nav bar is handled by a PrimeTransactionCallback with code 1,
                    // not by branch 3.
                    onBackListener = PrimeTransactionCallback(activity, 1)
                }
            }

            // A null room leaves the kos name unchanged. A branch number outside 0 to 8 falls to
            // the else arm, which passes a non-null ApiResponse to handleCreateInvoiceResponse.
            8 -> {
                (value as RoomTypeModel?)?.let {
                    activity.binding.kosNameTextView.text = it.name
                }
            }
            else -> {
                (value as ApiResponse?)?.let { activity.viewModel.handleCreateInvoiceResponse(it) }
            }
        }
    }
}
