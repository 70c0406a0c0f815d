/*
 * Casts an untyped target to the type its kind expects and runs one fixed action on it. The
 * actions are pressing back on a screen, requesting more list items, binding a linear layout to a
 * recycler view, firing a timer-finish callback, opening an activity by path, or returning an
 * iterator over an array. The kind and the target must agree, or the cast throws
 * ClassCastException. Kinds 8, 16 and 17, and any number outside 1 to 28, fall to the else branch,
 * which expects a ChoosePropertyDialog.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.dialogs.BottomAdditionalPriceTenantDialog
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.activities.AdsPromotionActivity
import com.weldelin.dabang.ui.activities.BookingFacilityActivity
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.CancelSurveyActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.dormelor.pay.ui.activities.AcceptBookingActivity
import com.dormelor.pay.ui.activities.AdditionalPriceActivity
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.dialogs.BookingActivationDialog
import com.dormelor.pay.ui.fragments.AddTenantSelectKosFragment
import kotlin.time.AbstractLongTimeSource

// Runs the action selected by kind against target.
class ActionDispatcher3(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * The result is the chosen branch's value: an Iterator for kinds 9 to 13, a DabangApp for 26,
     * Unit where a branch ends with Unit, and otherwise whatever the called method returns.
     */
    override operator fun invoke(): Any? = when (kind) {
        1 -> (target as AcceptBookingActivity).onBackPressed()
        2 -> {
            (target as AddTenantSelectKosFragment).let { host ->
                host.adapter.isLoading = true
                // isLoading is set before the request, so the adapter is already flagged while
                // loadKosList runs with the number of items it already holds.
                host.viewModel.loadKosList(host.adapter.getItemCount())
            }
            // The branch yields Unit, not the value of the let block.
            Unit
        }
        3 -> (target as AdditionalDataMamipointActivity).onBackPressed()
        4 -> (target as AdditionalPriceActivity).onBackPressed()
        5 -> (target as AdditionalPriceActivityV2).onBackPressed()
        6 -> (target as AdsPromotionActivity).onBackPressed()
        7 -> {
            (target as AdsStatisticFragment).let { host ->
                host.binding.viewPageRecyclerView.linearLayoutAdapter(host.requireContext())
            }
        }
        // Kinds 9 to 13 run no action and return the array's own iterator, which is typed by the
        // array, for example a DoubleIterator for a DoubleArray.
        9 -> (target as DoubleArray).iterator()
        10 -> (target as CharArray).iterator()
        11 -> (target as FloatArray).iterator()
        12 -> (target as BooleanArray).iterator()
        13 -> (target as Array<*>).iterator()
        14 -> (target as AttentionRoomAllotmentActivity).onBackPressed()
        15 -> (target as BalanceHistoryActivity).onBackPressed()
        // onTimerFinish may be null; then nothing runs and the branch still yields Unit.
        18 -> {
            (target as BookingDPSTCV.State).onTimerFinish?.invoke()
            Unit
        }
        19 -> (target as BookingFacilityActivity).onBackPressed()
        20 -> {
            (target as BookingFullPaymentCV.State).onTimerFinish?.invoke()
            Unit
        }
        21 -> {
            (target as BookingHelper).let { host ->
                host.activity.launchReflectionActivity(NavigationActivityEnum.BOOKING_TENANT.path)
            }
            Unit
        }
        22 -> {
            (target as BookingSelectPriceModalCV).let { host ->
                host.binding.priceRv.linearLayoutAdapter(host.requireContext())
            }
        }
        23 -> {
            (target as BookingStatisticInformationActivity).let { host ->
                host.binding.bookingStatisticRecyclerView.linearLayoutAdapter(host)
            }
        }
        24 -> (target as BookingTenantActivity).onBackPressed()
        25 -> {
            (target as BottomAdditionalPriceTenantDialog).let { host ->
                host.binding.additionalPriceRecyclerView.linearLayoutAdapter(host.requireContext())
            }
        }
        // Kind 26 returns the application context cast to DabangApp and throws if the application
        // is of another class.
        26 -> (target as CameraVerificationIdentityActivity).applicationContext as DabangApp
        27 -> (target as CancelSurveyActivity).onBackPressed()
        28 -> {
            (target as CertainBookingListActivity).let { host ->
                host.bookingAdapter?.isLoading = true
                // If bookingAdapter is null, neither the flag nor the request runs and this branch
                // yields null instead of Unit.
                host.bookingAdapter?.run {
                    // Inside run, itemCount is the adapter's own count, passed along with the
                    // filter positions taken from host.filterModels.
                    host.viewModel.getCertainBookings(
                        itemCount,
                        CertainBookingListActivity.getSelectedFilterPositions(host.filterModels)
                    )
                    Unit
                }
            }
        }
        else -> {
            (target as ChoosePropertyDialog).let { host ->
                host.stateListener?.onCloseClick()
            }
            Unit
        }
    }
}
