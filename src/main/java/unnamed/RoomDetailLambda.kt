/*
 * Runs one room detail screen action, chosen by caseId, and returns whatever that action yields as
 * Any?. Many cases create a helper object, or call linearLayoutAdapter on one of the activity's
 * recycler views and return its value. Others navigate, track events or dismiss loading. Case 14
 * resumes the action stored in activity.afterLoginExtra before login. For a logged-in user on the
 * waiting list path, it reuses case 12 through RoomDetailLoader to track the click and open the
 * form.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.DrawableHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.network.responses.UserParamResponse
import com.weldelin.dabang.trackers.WaitingListBookingTracker
import com.weldelin.dabang.ui.activities.WaitingListFormActivity

class RoomDetailLambda(
    val activity: RoomDetailActivity,
    val caseId: Int,
): Function0<Any?> {

    override fun invoke(): Any? {
        return dispatchInvoke()
    }

    /**
     * The when expression is the result. It is Unit for action cases and the created object for
     * the factory cases. Where a safe call meets a null binding, the result is null and nothing is
     * set up.
     */
    private fun dispatchInvoke(): Any? =
        when (caseId) {
            // Cases 0 and 2 return new objects tied to the activity and change nothing on screen.
            0 -> DrawableHelper(activity)

            1 -> activity.binding.mainLoadingView.inflate()

            2 -> ShowCaseView(activity, activity)

            // Lists that scroll sideways pass RecyclerView.HORIZONTAL. Calls without it use
            // linearLayoutAdapter's default orientation.
            3 -> activity.roomTagBinding?.bookingStatisticRecyclerView?.linearLayoutAdapter(activity, RecyclerView.HORIZONTAL)

            4 -> activity.roomTagBinding?.kosRuleRecyclerView?.linearLayoutAdapter(activity)

            5 -> activity.roomTagBinding?.reviewsRecyclerView?.linearLayoutAdapter(activity, RecyclerView.HORIZONTAL)

            // Only the recycler view is null-checked here. binding and kostPremiumView are read
            // directly.
            6 -> activity.binding.kostPremiumView.kosBenefitRecyclerView?.linearLayoutAdapter(activity)

            7 -> activity.roomTagBinding?.kosSpecialRulesRecyclerView?.linearLayoutAdapter(activity)

            8 -> activity.roomTagBinding?.kosProvisionRecyclerView?.linearLayoutAdapter(activity)

            9 -> activity.onBackPressed()

            10 -> activity.openPromoAndVoucher()

            // Cases 10 and 11 run the same action.
            11 -> activity.openPromoAndVoucher()

            12 -> {
                // The click is tracked before the form opens. propertyId becomes null when the id
                // is missing or not numeric, for example "12a".
                WaitingListBookingTracker.trackingWaitingList(
                    context = activity,
                    propertyId = activity.propertyEntity.id?.toIntOrNull(),
                    propertyCity = activity.propertyEntity.city,
                    propertySubDistrict = activity.propertyEntity.subdistrict,
                    propertyName = activity.propertyEntity.roomTitle,
                    landingName = activity.propertyEntity.areaLabel,
                    eventTracker = "[User] Waiting List Button Clicked"
                )

                // Request code 77 lets the activity recognise this form's result when it comes
                // back.
                activity.startActivityForResult(
                    WaitingListFormActivity.newIntent(activity, activity.propertyEntity),
                    77
                )
            }

            // Continue the action that was requested before login
            14 -> {
                // The checks run in order and at most one branch runs. An afterLoginExtra that
                // matches none of them does nothing, and the case still returns Unit.
                if (activity.afterLoginExtra == "fav") {
                    activity.toggleFavorite()
                } else if (activity.afterLoginExtra == "report") {
                    activity.reportProperty()
                } else if (activity.afterLoginExtra == "call" || activity.afterLoginExtra == "survey") {
                    // For both "call" and "survey" the activity gets a fresh UserParamResponse
                    // with edit, phone and email all false. Only "call" then goes on to open chat.
                    val userParam = UserParamResponse()
                    userParam.isShowEdit = false
                    userParam.isPhone = false
                    userParam.isEmail = false
                    activity.userParam = userParam

                    if (activity.afterLoginExtra == "call") {
                        activity.openChatOrLogin(null)
                    }
                } else if (activity.afterLoginExtra == "phone_required_phone" || activity.afterLoginExtra == "shortcut_phone") {
                    val app = activity.dabangApp
                    // Both phone extras set kostTypeName to "shortcut_phone". The user's state
                    // then picks one path: an owner gets a toast and a dialog, a guest goes to
                    // login, a user with a blank phone number goes to the phone number login, and
                    // anyone else opens chat with "phone".
                    activity.kostTypeName = "shortcut_phone"

                    // Each Firebase event is sent only when shouldTrackAskPhone() is true, so
                    // tracking never changes which path is taken.
                    if (activity.shouldTrackAskPhone()) {
                        app.sendNewEventToFirebase("Ask_Phone", "Short_Room", "Cari_Iklan")
                    }

                    if (app.isLoggedInOwner) {
                        Toast.makeText(activity, "Hanya User Social yang bisa menggunakan fitur ini...", Toast.LENGTH_SHORT).show()
                        val builder = AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setPositiveButton("Lanjut", RoomDetailDialogClickListener(activity, 0))
                            .setNegativeButton("Batal", RoomDetailDialogClickListener(activity, 1))
                        builder.setTitle("Hanya User Social yang bisa menggunakan Fitur ini")
                        builder.setMessage(activity.getString(R.string.logout_owner_user))

                        // The dialog is shown only while the activity is not finishing. The toast
                        // above is shown either way.
                        if (!activity.isFinishing) {
                            builder.show()
                        }
                    } else if (!app.isLoggedIn) {
                        if (activity.shouldTrackAskPhone()) {
                            app.sendNewEventToFirebase("Ask_Phone_Will_Login", "Short_Room", "Cari_Iklan")
                        }

                        activity.openLogin(LoginParamEnum.SHORTCUT_PHONE_NUMBER)
                    } else if (app.sessionManager.phoneNumber.isEmpty() || app.sessionManager.phoneNumber.isBlank()) {
                        if (activity.shouldTrackAskPhone()) {
                            app.sendNewEventToFirebase("Ask_Phone_Will_Fill_Phone", "Short_Room", "Cari_Iklan")
                        }

                        activity.openLogin(LoginParamEnum.NEED_PHONE_NUMBER)
                    } else {
                        activity.openChatOrLogin("phone")
                    }
                } else if (activity.afterLoginExtra == LoginParamEnum.SEE_ALL_ROOM_FACILITIES.value) {
                    // launchWhenResumed holds the facility action until the lifecycle is at least
                    // RESUMED.
                    activity.lifecycleScope.launchWhenResumed(RoomDetailLoginAction(LoginParamEnum.SEE_ALL_ROOM_FACILITIES, activity, null))
                } else if (activity.afterLoginExtra == LoginParamEnum.SEE_ALL_BATHROOM_FACILITIES.value) {
                    activity.lifecycleScope.launchWhenResumed(RoomDetailLoginAction(LoginParamEnum.SEE_ALL_BATHROOM_FACILITIES, activity, null))
                } else if (activity.afterLoginExtra == "see_all_general_facilities") {
                    // General facilities go through RoomDetailCallback case 8 with a null argument
                    // instead of RoomDetailLoginAction.
                    activity.lifecycleScope.launchWhenResumed { RoomDetailCallback(activity, 8)(null) }
                } else if (activity.afterLoginExtra == LoginParamEnum.SHORTCUT_PROPERTY_ADDRESS.value) {
                    activity.openKosLocation()
                } else if (activity.afterLoginExtra == "chat") {
                    activity.onChatClicked()
                } else if (activity.afterLoginExtra == "waiting_list") {
                    // When the waiting list is already submitted, the toast view is bound to
                    // RoomDetailCallback case 13 and shown, and the form is not reopened.
                    if (activity.propertyEntity.isWaitingListSubmitted) {
                        activity.binding.roomDetailToastCV.bind(RoomDetailCallback(activity, 13))
                        activity.binding.roomDetailToastCV.visible()
                    } else {
                        if (DormeLorSession.isLoggedInUser) {
                            // The cast lets this Function0<Any?> for case 12 be passed where () ->
                            // Unit is expected. Case 12's Unit result fits that type.
                            activity.safeLaunch { RoomDetailLoader(activity, RoomDetailLambda(activity, 12) as () -> Unit) }
                        } else {
                            // Storing "waiting_list" again lets case 14 take this same branch
                            // after the login screen.
                            activity.afterLoginExtra = "waiting_list"
                            activity.openLogin(LoginParamEnum.WAITING_LIST)
                        }
                    }
                }
                // The explicit Unit is the branch's value whichever inner path ran.
                Unit
            }

            15 -> activity.dismissLoading()

            // The cast throws ClassCastException if the application is not a DabangApp.
            16 -> activity.application as DabangApp

            17 -> activity.roomTagBinding?.kosTypeRecyclerView?.linearLayoutAdapter(activity, RecyclerView.HORIZONTAL)

            18 -> {
                val recyclerView = activity.scrollviewBinding?.relatedRoomRecyclerView

                // For the related rooms list, item animations are removed, up to 10 off-screen
                // item views are kept cached, and overscroll effects are turned off before
                // linearLayoutAdapter runs. Each step is skipped when scrollviewBinding is null.
                recyclerView?.itemAnimator = null
                recyclerView?.setItemViewCacheSize(10)
                recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
                recyclerView?.linearLayoutAdapter(activity, RecyclerView.HORIZONTAL)
            }

            19 -> activity.roomTagBinding?.roomSpecificationRecyclerView?.linearLayoutAdapter(activity)

            20 -> activity.roomTagBinding?.roomFacilitiesRecyclerView?.linearLayoutAdapter(activity)

            21 -> activity.roomTagBinding?.bathroomFacilitiesRecyclerView?.linearLayoutAdapter(activity)

            22 -> activity.roomTagBinding?.generalFacilitiesRecyclerView?.linearLayoutAdapter(activity)

            23 -> activity.roomTagBinding?.parkingFacilitiesRecyclerView?.linearLayoutAdapter(activity)

            // Any caseId not matched above, such as 13 or -1, falls through to the landmark list
            // setup after this case.
            24 -> activity.roomTagBinding?.landmarkTypeRecyclerView?.linearLayoutAdapter(activity, RecyclerView.HORIZONTAL)

            else -> activity.roomTagBinding?.landmarkRecyclerView?.linearLayoutAdapter(activity)
        }
}
