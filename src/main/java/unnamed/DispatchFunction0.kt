/*
 * Routes deferred click actions from several owner and tenant screens: each instance captures an
 * action id and two arguments when created, and invoke runs the matching branch against them.
 * Branches call into the captured activity or fragment, send a tracking event, start an activity,
 * or forward a value to a captured callback.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.models.TourPackageModel
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import android.view.View
import com.dormelor.pay.models.KostManagementInfoModel
import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.core.dabang.helpers.copyClipboard
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment

/**
 * One zero-argument lambda object shared by many call sites: actionId selects the body, and
 * firstArg/secondArg must have exactly the types that branch casts to, or invoke throws
 * ClassCastException. Any actionId outside 0..28 falls to the last branch, which does nothing here
 * (the paid balance history click stays out).
 */
class DispatchFunction0(val actionId: Int, val firstArg: Any?, val secondArg: Any?) : () -> Unit {
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Every branch yields Unit, and invoke discards the result anyway.
     */
    private fun dispatchInvoke(): Any? {
        return when (actionId) {
            9 -> {
                // Both casts target non-null types, so a null argument fails here as well as a
                // wrong type.
                val (activity, tourPackage) = firstArg as MamiTourOnBoardingActivity to secondArg as TourPackageModel
                activity.onTourPackageSelected(tourPackage.id)
                Unit
            }
            13 -> {
                val (activity, address) = Pair(firstArg as MyKosInformationActivity, secondArg as String)
                // The address is copied under the label "kos_address" before the confirmation
                // toast, so the toast only appears if copying did not throw.
                activity.copyClipboard(address, "kos_address")
                activity.showToast(
                    activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_copied_address)
                )
                Unit
            }
            16 -> {
                val (dashboardOwnerFragment, data) = Pair(firstArg as OwnerDashboardFragment, secondArg as OwnerKosReviewEntity)
                // The tracking event goes out before navigation, using the owner attributes held
                // by the fragment's view model; requireContext throws if the fragment is not
                // attached.
                OwnerDashboardTracker.sendTracker(
                    dashboardOwnerFragment.requireContext(),
                    event = OwnerDashboardTracker.Event.OD_KOS_REVIEW_CLICKED,
                    ownerAttributeModel = dashboardOwnerFragment.viewModel.ownerAttributeModel
                )

                // A review entity with no id opens the history screen with roomId 0, and a missing
                // photo passes a null URL.
                dashboardOwnerFragment.startActivity(
                    HistoryRoomOwnerActivity.newIntent(
                        dashboardOwnerFragment.requireContext(),
                        "list_reviews_room",
                        roomId = data.id ?: 0,
                        roomTitle = data.roomTitle,
                        roomPhotoUrl = data.photo?.medium,
                        isDataKos = true
                    )
                )
                Unit
            }
            17 -> {
                val (infoModel, onClick) = Pair(firstArg as KostManagementInfoModel, secondArg as Function1<Any?, Any?>?)
                // A valid Mamipay profile sends 6 to the callback and any other case sends 5; a
                // null callback makes the branch a no-op.
                if (infoModel.hasValidMamipayProfile) {
                    onClick?.invoke(6)
                } else {
                    onClick?.invoke(5)
                }
                Unit
            }
            18 -> {
                // The argument order is reversed here compared with branch 17: the callback comes
                // first and the entity second.
                val (onClick, entity) = Pair(firstArg as Function1<Any?, Any?>?, secondArg as OwnerInfoCardEntity)
                onClick?.invoke(entity)
                Unit
            }
            23 -> {
                val (activity, data) = Pair(firstArg as OwnerKosReviewActivity, secondArg as OwnerKosReviewEntity)
                activity.openKosReviewDetail(data)
                Unit
            }
            27 -> {
                val (view, fragment) = Pair(firstArg as View, secondArg as OwnerProfileFragment)
                // The view stops accepting taps before the logout call starts, and nothing in this
                // branch makes it clickable again.
                view.isClickable = false
                fragment.viewModel.callLogoutApi()
                Unit
            }
            // The last case (PaidBalanceHistoryFragment's invoice) stays in DispatchFunction0NewerVersion.
            else -> Unit
        }
    }
}
