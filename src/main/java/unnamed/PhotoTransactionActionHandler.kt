/*
 * Handles events for the photo package purchase screen, and the action code given at construction
 * decides how the incoming value is read. Code 0 starts a purchase and reports it to Firebase and
 * the tracker, code 1 sets the payment button from a flag, code 2 fills the screen from the photo
 * model, code 3 passes an API response to the view model, and any other code opens the invoice
 * screen for a buy response. In codes 1 to 3 and the last case, a null value is ignored; code 0
 * ignores the value it is given.
 */
package unnamed

import unnamed.SendButtonStateBinder
import android.os.Bundle
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoBuyResponse
import com.weldelin.dabang.feature.mamiphoto.trackers.MamiPhotoTracker
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class PhotoTransactionActionHandler(
    private val activity: PhotoTransactionActivity, private val action: Int
) : Function1<Any?, Unit> {

    operator override fun invoke(
        property: Any?
    ) {
        when (action) {
            0 -> {
                // No purchase starts while the view model reports loading; a null loading value
                // counts as not loading.
                if (activity.viewModel.isLoading.value != true) {
                    activity.viewModel.loadPhotoBuy()
                    // Tracking runs only when a photo model is present, but the purchase request
                    // is sent either way.
                    val photoModel: PhotoModel? = activity.viewModel.photoModel.value
                    if (photoModel != null) {
                        Bundle().apply {
                            putInt(
                                "mamifoto_value", (photoModel.price?.toIntOrNull()).or0()
                            )
                            putString("mamifoto_package", photoModel.name)
                            activity.sendNewEventToFirebase(
                                AnalyticEventName.APP_PURCHASE_MAMIFOTO.eventName, this
                            )
                            // The tracker reads the model name again from the view model instead
                            // of using the checked local, and takes the owner details from the
                            // session; a phone number that does not parse becomes null.
                            MamiPhotoTracker.trackMamiPhotoPayNow(
                                activity, activity.viewModel.photoModel.value?.name,
                                PhotoTrackerModel(
                                    DormeLorSession.ownerId, DormeLorSession.ownerPhone.toLongOrNull(),
                                    DormeLorSession.mamiAdsBalance, DormeLorSession.activeAds,
                                    GoldPlusStatusHelper.getGPMembershipEntity()?.getStatusForTracking()?.uppercase()
                                )
                            )
                        }
                    }
                }
            }
            1 -> {
                (property as Boolean?)?.let {
                    activity.binding.paymentButton.bind(
                        SendButtonStateBinder(it, activity, 12)
                    )
                }
            }
            2 -> {
                (property as PhotoModel?)?.let {
                    // The emitted model only gates this branch; the text fields below are read
                    // from the view model's current model.
                    activity.binding.scrollView.setOnScrollChangeListener(
                        CallbackRouter(activity, 5)
                    )
                    activity.binding.divider1CV.bind(ComponentBinderFunction2(25))
                    activity.binding.divider2CV.bind(ComponentBinderFunction2(26))
                    activity.binding.buttonDividerCV.bind(ComponentBinderFunction2(27))
                    activity.viewModel.photoModel.value?.let {
                        // The scroll view becomes visible only once a model is present.
                        activity.binding.scrollView.visible()
                        activity.binding.let { tview ->
                            tview.productNameTextView.setText(it.name)
                            tview.productTypeTextView.setText(it.name)
                            // The price view gets the final price and the total view the base
                            // price, both formatted as rupiah without spaces.
                            tview.priceTextView.setText(it.finalPrice?.toStringRupiahNoSpaces())
                            tview.totalPriceTextView.setText(it.price?.toStringRupiahNoSpaces())
                        }
                    }
                    activity.viewModel.photoModel.value?.let {
                        // Discount views are shown only for a positive amount: a discount of 5000
                        // appears as a minus-prefixed rupiah amount, while 0 or less leaves the
                        // views as they were.
                        if (it.goldPlusDiscountAmount.takeIf { it > 0 } != null) {
                            activity.binding.discountTextView.visible()
                            activity.binding.descPromoTextView.visible()
                            activity.binding.promoTextView.visible()
                            activity.binding.discountTextView.setText(
                                "-${it.goldPlusDiscountAmount.toStringRupiahNoSpaces()}"
                            )
                        }
                    }
                    // The payment button is bound with false each time a model arrives, after the
                    // views above are filled.
                    activity.binding.paymentButton.bind(
                        SendButtonStateBinder(false, activity, 12)
                    )
                }
            }
            3 -> {
                (property as ApiResponse?)?.let {
                    activity.viewModel.handleBuyPhotoResponse(it)
                }
            }
            else -> {
                (property as PhotoBuyResponse?)?.let {
                    // Opens the invoice activity by its class name, passing the invoice URL, which
                    // may be null, under url_web.
                    activity.launchReflectionActivityForResult(
                        "com.dormelor.pay.ui.activities.InvoiceActivity", 252,
                        mapOf("url_web" to it.invoice?.url)
                    )
                    // After the invoice screen is launched, the follow-up step goes through the
                    // activity's delayed process.
                    activity.delayedProcess(DelayedProcessLambda(activity, 1))
                }
            }
        }
    }
}
