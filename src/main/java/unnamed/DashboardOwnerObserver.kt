/*
 * Routes LiveData updates from the owner dashboard into the activity and its view model. Each
 * DashboardOwnerObserver instance is bound to one integer caseId, which selects how onChanged
 * casts and handles the emitted value. Most cases pass an ApiResponse to a view-model handler.
 * Other cases change activity state directly: the owner-profile case stores the profile, persists
 * session flags, picks a verification, survey or room-update flow, shows popups and uses up
 * deep-link schemes. Several one-shot flags on the activity and session manager are read and then
 * cleared, so each follow-up action runs once per flag set.
 */
package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.weldelin.dabang.NotifFormUpdateActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.dialogs.ImagePopupDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.enums.OwnerSchemeHostEnums
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.OwnerSurveyResponse
import com.weldelin.dabang.network.responses.VerificationEmailOwnerResponse
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.views.BottomEmailVerificationView
import com.weldelin.dabang.views.BottomNavigationOwnerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.ui.views.MamiSnackbarView

/**
 * One class serves many observed streams, told apart by caseId, so the value's runtime type must
 * match what the chosen branch casts it to, or the cast throws.
 */
class DashboardOwnerObserver(val activity: DashboardOwnerActivity, val caseId: Int) : Observer<Any?> {
    /**
     * Any caseId outside 0–20 falls to the last branch, which treats the value as a
     * VersionResponse.
     */
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> activity.viewModel.handleAbTestOwner(it as ApiResponse?)
            // A null tracking id is skipped, so the splitter request is made only for a non-null
            // Int.
            1 -> (it as Int?)?.let { trackingId -> activity.viewModel.loadSplitterApiAbTestOwner(trackingId) }
            2 -> (it as AnalyticApiResponse?)?.let { analyticApiResponse -> activity.viewModel.handleSplitterApiResponse(analyticApiResponse) }
            3 -> {
                // Only a non-null profile is handled; a null emission leaves every stored activity
                // state untouched.
                val ownerProfileResponse = it as OwnerProfileResponse?
                ownerProfileResponse?.let {
                    activity.ownerProfileResponse = ownerProfileResponse
                    // A missing membership keeps whatever membership the activity held before,
                    // instead of clearing it.
                    val membership = ownerProfileResponse.membership
                    if (membership != null) {
                        activity.ownerMembership = membership
                    }
                    activity.updateSessionManagerOwnerProfile(ownerProfileResponse)
                    // When user is null, the stored need-password flag defaults to false, so the
                    // password branch below cannot run.
                    activity.dabangApp.sessionManager.setOwnerNeedPassword(ownerProfileResponse.user?.isNeedPassword ?: false)
                    // The three branches are exclusive and ordered: a needed password wins over
                    // phone verification, and only a verified owner without a password requirement
                    // reaches the survey and room-update steps.
                    if (ownerProfileResponse.user?.isNeedPassword == true) {
                        if (!activity.isNeedSetPasswordForm()) {
                            activity.showPasswordVerificationDialog()
                        }
                    } else if (ownerProfileResponse.user?.isVerify == false) {
                        // The second isVerify check reads the view model's current profile value,
                        // not this response, and isVerificationHandled keeps the SMS flow from
                        // starting twice.
                        val profileResponse = activity.viewModel.profileResponse
                            .value
                        if (profileResponse?.user?.isVerify == false && !activity.isVerificationHandled) {
                            // The receiver is kept on the activity and registered for
                            // SMS_RETRIEVED_ACTION right after the SMS retriever starts, so the
                            // incoming code can be caught; retriever failures are ignored.
                            val smsBroadcastReceivers = SmsBroadcastReceivers()
                            activity.smsReceiver = (smsBroadcastReceivers)
                            val client = SmsRetriever.getClient(activity)
                            val task: Task<Void> = client.startSmsRetriever()
                            task.addOnSuccessListener(ChannelChangeLogsCompletion(
                                DashboardOwnerCallback(activity, 11), 25))
                                .addOnFailureListener { }
                            activity.processRegisterReceiver(activity.smsReceiver,
                                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
                            val arguments = Bundle()
                            activity.fragmentArguments = arguments
                            // The arguments bundle is also stored on the activity as
                            // fragmentArguments before the dialog reads it back.
                            arguments.putInt(AlertVerifOwnerDialog.KEY_VERIFICATION_KEY,
                                AlertVerifOwnerDialog.KEY_PHONE_VERIFICATION)
                            val alertVerifOwnerDialog = AlertVerifOwnerDialog()
                            if (!activity.isFinishing && !alertVerifOwnerDialog.isAdded &&
                                !alertVerifOwnerDialog.isVisible && !alertVerifOwnerDialog.isRemoving
                            ) {
                                alertVerifOwnerDialog.arguments = activity.fragmentArguments
                                alertVerifOwnerDialog.isCancelable = false
                                alertVerifOwnerDialog.show(activity.supportFragmentManager,
                                    "AlertVerifOwnerDialog")
                            }
                            // The dialog is stored on the activity even when it was not shown
                            // because the activity was finishing.
                            activity.alertVerifOwnerDialog = alertVerifOwnerDialog
                        }
                    } else {
                        // A non-empty survey list is passed to the dialog as a string ArrayList,
                        // together with this activity as the resource key.
                        if (ownerProfileResponse.survey?.isNotEmpty() == true) {
                            val surveyList = ownerProfileResponse.survey
                            val bundle = Bundle()
                            bundle.putStringArrayList("owner_survey_questions",
                                surveyList as java.util.ArrayList<String>)
                            bundle.putString("key_resource", "DashboardOwnerActivity")
                            // A survey dialog that is already visible is dismissed before the
                            // replacement is made, so only one is shown at a time.
                            if (activity.ownerSurveyDialog != null && activity.ownerSurveyDialog!!.isVisible)
                                activity.ownerSurveyDialog?.dismiss()
                            activity.ownerSurveyDialog = OwnerSurveyDialog()
                            if (!activity.isFinishing && !activity.ownerSurveyDialog!!.isAdded && !activity.ownerSurveyDialog!!.isVisible && !activity.ownerSurveyDialog!!.isRemoving) {
                                activity.ownerSurveyDialog?.apply {
                                    this.arguments = bundle
                                    this.show(this@DashboardOwnerObserver.activity.supportFragmentManager,
                                        DashboardOwnerActivity.TAG)
                                }
                            }
                        } else if (activity.isRoomUpdatePriceFlag) {
                            // The price-update flag is checked before the survey-update flag, so
                            // when both are set only the room list opens on this emission; the
                            // survey flag stays set for a later one.
                            val intent = Intent(activity, OwnerRoomListActivity::class.java)
                            activity.startActivity(intent)
                            activity.dabangApp.sendNewEventToFirebase("Owner_Event",
                                "Owner_Update", "Room")
                            // Clearing the flag after navigating keeps later profile emissions
                            // from opening the room list again.
                            activity.isRoomUpdatePriceFlag = false
                        } else if (activity.isRoomUpdateSurveyFlag) {
                            // Navigate activity Update Room Survey
                            val intent = Intent(activity, NotifFormUpdateActivity::class.java)
                            activity.startActivity(intent)
                            activity.dabangApp.sendNewEventToFirebase("Owner_Event",
                                "Owner_Update", "Room_Facility")
                            // Cleared for the same reason, so the facility update screen opens
                            // once per flag set.
                            activity.isRoomUpdateSurveyFlag = false
                        }
                    }
                    // This reads the profile stored above, so it is the same response; the popup
                    // check runs whichever verification branch was taken.
                    if (activity.ownerProfileResponse.popup != null) {
                        // Any earlier popup is dismissed and replaced with a new instance, which
                        // then gets the image URL from the popup.
                        activity.imagePopupDialog?.dismiss()
                        activity.imagePopupDialog = ImagePopupDialog()
                        val bundle = Bundle()
                        bundle.putString("key_url_image_popup",
                            activity.ownerProfileResponse.popup?.image)
                        if (!activity.isFinishing) {
                            // show dialog if only not visible
                            if (activity.imagePopupDialog != null && !activity
                                    .imagePopupDialog!!.isVisible) {
                                if (activity.imagePopupDialog != null && !activity
                                        .imagePopupDialog!!.isAdded) {
                                    activity.imagePopupDialog!!.arguments = bundle
                                    activity.imagePopupDialog!!
                                        .show(activity.supportFragmentManager,
                                            "owner_image_popup")
                                    // The analytics event is sent only when the popup was actually
                                    // shown.
                                    activity.dabangApp
                                        .sendNewEventToFirebase("Show_Owner_Popup",
                                            "Owner_Profile", "Show_Event")
                                }
                            }
                        }
                    }
                    // The email verification sheet depends on a session flag. The flag is cleared
                    // afterwards, so the sheet appears at most once per flag set.
                    if (activity.dabangApp.sessionManager.getIsNeedOwnerEmailVerification()) {
                        val email: String? = activity.dabangApp.sessionManager.emailRegister
                        if (email!!.isNotBlank()) {
                            BottomEmailVerificationView().apply {
                                setEmail(email)
                                setOnVerifyListener(ViewActionLambda(17, this@DashboardOwnerObserver.activity, email))
                            }.showNow(activity.supportFragmentManager, "BottomEmailVerificationView")
                        }
                        // The flag is cleared even when the stored email is blank and no sheet was
                        // shown.
                        activity.dabangApp.sessionManager.setIsNeedOwnerEmailVerification(false)
                    }
                    val scheme = activity.schemeFromWhatsapp
                    // Only a non-blank WhatsApp scheme that the activity recognises as a
                    // tenant-list link is acted on here.
                    if (scheme != null && scheme.isNotBlank() &&
                        activity.isSchemeTenantList(Uri.parse(activity.schemeFromWhatsapp))
                    ) {
                        // The scheme is used up before navigating, so a later profile emission
                        // does not repeat the redirect.
                        activity.schemeFromWhatsapp = null
                        // An owner with at least one ad listing goes to the tenant list; with
                        // zero, the home tab is selected instead, unless it already is.
                        if (activity.dabangApp.sessionManager.totalAdsKost > 0) {
                            activity.openTenantList()
                        } else {
                            if (activity.selectedBottomMenu != BottomNavigationOwnerView
                                    .ARG_HOME_MENU_OWNER
                            ) {
                                activity.selectBottomMenu(BottomNavigationOwnerView
                                    .ARG_HOME_MENU_OWNER)
                            }
                        }
                    }
                    // The unread chat count is fetched only on the first profile emission after
                    // launch.
                    if (activity.isFirstLaunch) {
                        SendBirdUtils.getTotalUnreadMessage(activity::messageCount)
                        activity.isFirstLaunch = false
                    }
                    // The auto-redirect is checked only while isInitialOpen is true, that is on
                    // the first profile emission.
                    if (activity.viewModel.isInitialOpen &&
                        activity.isAutoRedirectToSinggahsiniDashboard(ownerProfileResponse)
                    ) {
                        activity.viewModel.getAuthSinggahSini()
                    }
                    // Set to false on every profile emission, even when the redirect condition
                    // failed, so the redirect is never retried.
                    activity.viewModel.isInitialOpen = false
                }
            }
            4 -> {
                (it as OwnerProfileModel?)?.let { ownerProfileModel ->
                    MamiApp.sessionManager.apply {
                        // Null bank values are stored as empty strings, so the session never holds
                        // null for them.
                        bankId = ownerProfileModel.bankNameKey.orEmpty()
                        bankAccountOwner = ownerProfileModel.bankAccountOwner.orEmpty()
                        val scheme = activity.schemeFromWhatsapp
                        // The scheme match is case-sensitive. When it matches, the scheme is used
                        // up before the manage-booking screen opens, so it opens once.
                        if (scheme != null &&
                            scheme.contains(OwnerSchemeHostEnums.MANAGE_BOOKING_ACTIVATE_CUSTOM.host, ignoreCase = false)
                        ) {
                            activity.schemeFromWhatsapp = null
                            activity.openManageBooking()
                        }
                    }
                }
            }
            5 -> {
                (it as Int?)?.let { caseIndex ->
                    if (caseIndex == 0) {
                        // Only case index 0 is handled; other indexes and null do nothing. A null
                        // isMamiPayUser counts as false.
                        val isShowInstant =
                            (activity.viewModel.balanceViewModel.isMamiPayUser.value ?: false)
                        // Example: a MamiPay user with real booking active who has not yet seen
                        // the dashboard gets the shown flag set and modeShowCase left unchanged. A
                        // MamiPay user otherwise gets mode 3, and a non-MamiPay user gets mode 1.
                        if (isShowInstant && MamiApp.sessionManager.isRealBookingActive && !MamiApp.sessionManager.isShowInstantBookingDashboard) {
                            MamiApp.sessionManager.isShowInstantBookingDashboard = true
                        } else if (isShowInstant) {
                            activity.viewModel.modeShowCase.value = 3
                        } else {
                            activity.viewModel.modeShowCase.value = 1
                        }
                        // These two calls run in all three outcomes above, so the booking status
                        // and active flag are refreshed each time.
                        activity.viewModel.generateInstantBookingStatus()
                        activity.viewModel.isActiveInstantBooking.value =
                            MamiApp.sessionManager.isRealBookingActive

                    }
                }
            }
            6 -> {
                (it as Int?)?.let { caseIndex ->
                    when (caseIndex) {
                        2 -> {
                            // Index 2 is the only index with special handling. Outside the chat
                            // tab the chat server is disconnected; on the chat tab the dotted chat
                            // title is bound and the chat data is refreshed.
                            if (activity.selectedBottomMenu != BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER)
                                activity.sendbirdManager.disconnectServer()
                            else {
                                activity.debugBindChatCount(R.string.title_chat_dot)
                                // The channel fragment is only notified when the pager shows index
                                // 1. The fragment is looked up at position 1 of fragmentList, and
                                // a missing or other fragment type is skipped.
                                if (activity.currentPagerIndex == 1) {
                                    try {
                                        val fragment = (activity.fragmentList as ArrayList<*>)
                                            .getOrNull(1) as? GroupListChannelFragment
                                        fragment?.sendbirdConnected()
                                    } catch (e: IllegalStateException) {
                                        SendBirdUtils.dabangSendbirdConnection?.sendbirdConnected()
                                    }
                                }
                                // The chat profile is updated from the stored owner profile, and
                                // the unread count is fetched again after connecting.
                                val profileResponse = activity.ownerProfileResponse
                                SendBirdUtils.updateCurrentUserProfile(
                                    profileResponse.user?.chatName,
                                    profileResponse.user?.photo) {}
                                SendBirdUtils.getTotalUnreadMessage(activity::messageCount)
                            }
                        }
                        else -> {
                            // Every other index shows the plain chat title.
                            activity.debugBindChatCount(com.dormelor.pay.R.string.title_chat)
                        }
                    }
                }
            }
            // This cast, like those in cases 8, 12 and 18, is to a non-null type, so a null
            // emission throws instead of being skipped.
            7 -> {
                (it as ApiResponse).let { apiResponse ->
                    activity.viewModel.handlePhoneVerification(apiResponse)
                }
            }
            // Only a true value switches to the profile tab; false does nothing.
            8 -> {
                (it as Boolean).let { isVerified ->
                    if (isVerified) {
                        activity.selectBottomMenu(BottomNavigationOwnerView.ARG_PROFILE_MENU_OWNER)
                    }
                }
            }
            9 -> {
                (it as ApiResponse?)?.let { apiResponse ->
                    activity.viewModel.emailOwnerViewModel.handleUserProfileApiResponse(apiResponse)
                }
            }
            10 -> {
                (it as VerificationEmailOwnerResponse?)?.let { response ->
                    activity.showToast(response.message)
                }
            }
            11 -> {
                (it as ApiResponse?)?.let { apiResponse ->
                    activity.viewModel.handleAbTestBookingStaySettings(apiResponse)
                }
            }
            12 -> {
                (it as ApiResponse).let { response ->
                    activity.viewModel.handleCodeVerification(response)
                }
            }
            13 -> {
                (it as ApiResponse?)?.let { response ->
                    activity.viewModel.handleBookingStaySettingsSplitterApiResponse(response)
                }
            }
            14 -> activity.viewModel.handleSurvey(it as ApiResponse?)
            15 -> {
                (it as OwnerSurveyResponse?)?.let { response ->
                    when (response.isRoomSurvey) {
                        true -> {
                            val bundle: Bundle = bundleOf(
                                "key_resource" to "key_direct_update_room")

                            // As in the profile case, a visible survey dialog is dismissed before
                            // a new one is created and shown.
                            if (activity.ownerSurveyDialog != null && activity.ownerSurveyDialog!!.isVisible)
                                activity.ownerSurveyDialog?.dismiss()
                            activity.ownerSurveyDialog = OwnerSurveyDialog()
                            if (!activity.isFinishing && !activity.ownerSurveyDialog!!.isAdded && !activity.ownerSurveyDialog!!.isVisible && !activity.ownerSurveyDialog!!.isRemoving) {
                                activity.ownerSurveyDialog?.apply {
                                    this.arguments = bundle
                                    this.show(this@DashboardOwnerObserver.activity.supportFragmentManager,
                                        DashboardOwnerActivity.TAG)
                                }
                            }
                        }
                        else -> activity.showToast("Terima kasih atas survey Anda...")
                    }
                }
            }
            16 -> activity.viewModel.handleUpdateRoomSurvey(it as ApiResponse?)
            17 -> {
                (it as String?)?.let { message ->
                    val title: String = message.toString()
                    // The message is shown as a snackbar anchored to the main view pager.
                    val snackbar = MamiSnackbarView(activity, activity.binding.mainViewPager)
                    snackbar.setTitle(title)
                    snackbar.show()
                }
            }
            18 -> {
                (it as ApiResponse).let { response ->
                    activity.viewModel.handlePasswordVerification(response)
                }
            }
            19 -> {
                // The emitted value is ignored; any emission clears the stored need-password flag.
                activity.dabangApp.sessionManager.setOwnerNeedPassword(false)
            }
            20 -> activity.viewModel.handleVersionApp(it as ApiResponse?)
            else -> {
                (it as VersionResponse?)?.let { response ->
                    activity.updateSessionManagerVersionApp(response)
                    // A response with a null version is still saved to the session but triggers no
                    // UI.
                    val version = response.version
                    if (version != null) {
                        if (version.showNotif != null) {
                            activity.showUpdateNotification(version)
                            activity.setVibrator()
                        }
                        // Example: showNotif is set, showPopup is null. The notification shows and
                        // the device vibrates, then the else branch checks location permission.
                        // The update popup shows only when bookingId is 0.
                        if (version.showPopup != null && activity.bookingId == 0) {
                            activity.showUpdatePopup(version)
                            activity.setVibrator()
                        } else {
                            // The location permission check runs whenever the update popup is not
                            // shown, including when showNotif already triggered a notification.
                            activity.checkLocationPermission()
                        }
                    }
                }
            }
        }
    }
}
