/*
 * Runs the tour transaction screen's callbacks through one function type, with the behaviour
 * chosen by the kind fixed at construction. Kind 0 loads and tracks an order, 1 selects an option,
 * 2 sets up the screen once package data arrives, 3 updates the payment button, 4 forwards an
 * order response, 5 opens the tour guide, and any other kind shows the selected package name. Kind
 * 2 launches the loading coroutine and registers kind 6 for its completion, so the name is shown
 * only after loading ends.
 */
package unnamed

import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourPackageResponse
import com.weldelin.dabang.feature.mamitour.trackers.MamiTourTracker
import com.weldelin.dabang.feature.mamitour.ui.activities.TourGuideActivity
import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Callbacks of [TourTransactionActivity]; [kind] selects which one.
 */
class TourTransactionCallback(
    private val activity: TourTransactionActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A tap is ignored while loading is true; a null loading value counts as not
                // loading, so the order still goes ahead.
                if (activity.viewModel.isLoading.value != true) {
                    activity.viewModel.loadTourOrder()
                    val tourPackageModel = activity.viewModel.tourPackageSelected
                    val num = tourPackageModel?.periodInMonth
                    val qtyFloor = activity.viewModel.tourPackageResponse.value?.qtyFloor
                    val qtyRoom = activity.viewModel.tourPackageResponse.value?.qtyRoom
                    val totalPrice = activity.viewModel.totalPrice.value
                    val ownerId = DormeLorSession.ownerId
                    // A stored phone number that does not parse as a Long becomes null in the
                    // tracking model instead of throwing.
                    val ownerPhone = DormeLorSession.ownerPhone.toLongOrNull()
                    val mamiAdsBalance = DormeLorSession.mamiAdsBalance
                    val activeAds = DormeLorSession.activeAds
                    val entity: GoldPlusMembershipEntity? = GoldPlusStatusHelper.getGPMembershipEntity()
                    // Locale.ROOT keeps the upper-cased status the same on every device locale;
                    // with no membership entity the status is null.
                    val upperCase = entity?.statusForTracking?.uppercase(Locale.ROOT)
                    val photoTrackerModel = PhotoTrackerModel(ownerId, ownerPhone, mamiAdsBalance, activeAds, upperCase)
                    MamiTourTracker.trackOrderNowSelected(activity, num, qtyFloor, qtyRoom, totalPrice, photoTrackerModel)
                }
            }
            1 -> {
                // Unlike the other branches this cast is non-null, so a null or non-String value
                // throws here.
                val str = obj as String
                activity.selectOption(str)
            }
            2 -> {
                val it = obj as MamiTourPackageResponse?
                if (it != null) {
                    activity.binding.scrollView.setOnScrollChangeListener(TourScrollListener(activity))
                    activity.binding.divider1CV.bind(ComponentBindingLambda(21))
                    activity.binding.additionalDividerCV.bind(ComponentBindingLambda(22))
                    activity.binding.divider2CV.bind(ComponentBindingLambda(23))
                    activity.binding.buttonDividerCV.bind(ComponentBindingLambda(24))
                    // The price and scroll view depend on the view model's stored response, not on
                    // the argument passed in, so they stay hidden if that is still null.
                    if (activity.viewModel.tourPackageResponse.value != null) {
                        activity.binding.scrollView.visible()
                        activity.binding.totalPriceTextView.text =
                            activity.viewModel.totalPrice.value.or0().toStringRupiahNoSpaces()
                    }
                    activity.updatePaymentButton(isLoading = false)
                    val string = activity.getString(R.string.title_choose_your_package)
                    activity.binding.inputSelectCV.bind(TourTransactionHandlers(string, activity))
                    // Kind 6 falls to the else branch; the completion handler runs whether the job
                    // finishes normally, fails or is cancelled.
                    activity.launch(block = LoadTourDataCoroutine(activity, null))
                        .invokeOnCompletion(TourTransactionCallback(activity, 6))

                    // The same owner profile as in kind 0 is rebuilt from the session for the
                    // detail-visited event.
                    val ownerId = DormeLorSession.ownerId
                    val ownerPhone = DormeLorSession.ownerPhone.toLongOrNull()
                    val mamiAdsBalance = DormeLorSession.mamiAdsBalance
                    val activeAds = DormeLorSession.activeAds
                    val entity: GoldPlusMembershipEntity? = GoldPlusStatusHelper.getGPMembershipEntity()
                    val upperCase = entity?.statusForTracking?.uppercase(Locale.ROOT)
                    val photoTrackerModel = PhotoTrackerModel(ownerId, ownerPhone, mamiAdsBalance, activeAds, upperCase)
                    MamiTourTracker.trackOrderDetailVisited(activity, photoTrackerModel)
                }
            }
            3 -> {
                val isValid = obj as Boolean?
                if (isValid != null) {
                    activity.updatePaymentButton(isValid)
                }
            }
            4 -> {
                val response = obj as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleTourOrderResponse(response)
                }
            }
            5 -> {
                // Any non-null value, true or false, opens the tour guide and then schedules the
                // click action through the activity's delayedProcess.
                if (obj as Boolean? != null) {
                    activity.activityResultLauncher.launch(TourGuideActivity.newIntent(activity))
                    activity.delayedProcess(TourTransactionClickAction(0, activity))
                }
            }
            else -> {
                // Shows the selected package's name once the loading job has completed
                val packageId = activity.viewModel.selectedPackageId?.takeIf { it > 0 }
                // A null or non-positive selected id leaves the option text unchanged.
                if (packageId != null) {
                    val name = activity.viewModel.tourPackageResponse.value?.packages
                        ?.firstOrNull { it.id == packageId }
                        ?.name
                    // If no package has a matching id, the label still shows, as the title
                    // followed by a space and an empty name.
                    val selected = name ?: ""
                    val string = activity.getString(com.weldelin.dabang.core.R.string.title_package)
                    activity.selectOption(string + " " + selected)
                }
            }
        }
    }
}
