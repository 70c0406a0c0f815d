/*
 * Turns values from many LiveData streams of MainActivity into UI actions, with one observer per
 * stream and the constructor's eventType choosing the branch of onChanged that handles every
 * value. Each branch casts the untyped value to the type its stream should carry, so an instance
 * registered on a stream of another type fails with a cast exception. Branches read and write
 * state shared through the activity: view model flags, the app's session manager and login state,
 * and the bottom navigation. Several deep-link branches store a scheme in schemeFromWhatsapp and
 * then open whatever it holds.
 */
package unnamed

import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.core.dabang.helpers.NotificationBuilder
import com.weldelin.dabang.core.extensions.generatePlaystore
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.extensions.generatePendingIntent
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.setVibrator
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.views.BottomNavigationView
import com.google.android.gms.appindexing.Action
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.PendingResult

class MainActivityObserver(
    private val activity: MainActivity,
    private val eventType: Int
) : Observer<Any?> {

    /**
     * Branches using a non-null cast (5, 16, 18 and 19) expect a Boolean stream that never emits
     * null, because a null there makes the cast throw. Branches casting to a nullable type simply
     * ignore null.
     */
    override fun onChanged(value: Any?) {
        when (eventType) {
            // Unread chat count for the badge on the bottom navigation; a null emission leaves the
            // badge as it is.
            0 -> {
                (value as Int?)?.let {
                    activity.binding.mainNavigationView.setVisibleUserChatBadge(it)
                }
            }
            // Profile response: the chat access token goes into the session, Sendbird
            // notifications are registered, and the user token is saved, as an empty string when
            // absent.
            1 -> {
                val sendbirdData = value as UserProfileResponse?
                sendbirdData?.let {
                    activity.dabangApp.sessionManager.sendbirdToken = it.profile?.chatAccessToken
                    activity.dabangApp.registerNotificationSendbird()
                    DormeLorSession.setUserLoggedInToken(it.userToken ?: "")
                    // Pending redirect to chat: the flag is cleared first so a later profile
                    // emission does not repeat it. The server connection then starts, and
                    // navigateToTabChat is set from the block handed to UtilsHelper.makeHandler
                    // with 1000.
                    if (activity.viewModel.isRedirectToChatMenu) {
                        activity.viewModel.isRedirectToChatMenu = false
                        activity.sendbirdManager.connectServer()
                        UtilsHelper.makeHandler(1000) {
                            activity.viewModel.navigateToTabChat.value = true
                        }
                    }
                    // Redraws the profile menu, passing true only when the profile tab is the
                    // current page.
                    activity.binding.mainNavigationView.renderProfileMenu(activity.viewModel.currentPageId == BottomNavigationView.ARG_PROFILE)
                }
            }
            2 -> {
                // Only a non-null true switches to the chat tab; false and null are ignored.
                if (value != null && value as Boolean) {
                    activity.navigateToPage(BottomNavigationView.ARG_CHAT)
                }
            }
            // Deep link string: any value containing kost-review, in any letter case, replaces the
            // stored scheme with the review scheme. Other values leave the stored scheme as it
            // was, and the link actually opened is the stored scheme, not the emitted string.
            3 -> {
                val uri = value as String?
                if (uri != null) {
                    if (uri.contains("kost-review", true)) {
                        (activity.viewModel as MainViewModel).schemeFromWhatsapp.value =
                            "dormelor://kost-review"
                    }
                    if (activity.dabangApp.isLoggedInUser) {
                        // Falls back to an empty string when no scheme has been stored. The
                        // profile tab is selected before the ACTION_VIEW intent is handed to
                        // openActivityWithUri.
                        var schemeValue: String = (activity.viewModel as MainViewModel).schemeFromWhatsapp.value ?: ""
                        activity.navigateToPage(BottomNavigationView.ARG_PROFILE)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(schemeValue)
                        activity.openActivityWithUri(intent)
                    } else {
                        // Guests are sent to login with PROFILE_TENANT instead, and the stored
                        // scheme is not opened.
                        activity.startLoginActivity(true, LoginParamEnum.PROFILE_TENANT)
                    }
                }
            }
            4 -> {
                // Runs only for true: a non-zero bookingId opens that booking's detail, and zero
                // opens the booking list. Resetting isRedirectBookingMenu to false afterwards
                // makes the redirect happen once per true, and the false it emits is ignored by
                // this check.
                if (value as Boolean? == true) {
                    if (activity.viewModel.bookingId != 0) {
                        UserBookingDetailActivity.startActivity(
                            activity,
                            activity.viewModel.bookingId,
                            redirectionSource = "riwayat booking"
                        )
                    } else {
                        activity.startActivity(BookingTenantActivity.newIntent(activity))
                    }
                    (activity.viewModel as MainViewModel).isRedirectBookingMenu.value = false
                }
            }
            5 -> {
                val isLoggedOut = value as Boolean
                // Logout toast: an isChangePassword of false or null gives the logout message, and
                // true gives the enter-new-password message. Nothing is shown when isLoggedOut is
                // false.
                if (isLoggedOut && activity.viewModel.isChangePassword != true) {
                    activity.showToast(
                        activity.getString(R.string.title_logout_succeed)
                    )
                } else if (isLoggedOut && activity.viewModel.isChangePassword == true) {
                    activity.showToast(
                        activity.getString(R.string.msg_enter_new_password)
                    )
                }
            }
            6 -> {
                // Stores the referrer in the session, null included.
                val referrer = value as String?
                activity.dabangApp.sessionManager?.referrer = referrer
            }
            7 -> {
                // A null Uri ends handling here.
                val data = value as Uri? ?: return
                // The only case sent to login is an addkostV2 link while no user is logged in. For
                // example, a guest with addkostV2 makes the inner condition true and its negation
                // false, so the else branch runs. Every other Uri starts an implicit intent
                // carrying just the data, in a new task with the top cleared.
                if (!(data.toString().contains("addkostV2")
                        && !activity.dabangApp.isLoggedInUser)
                ) {
                    val goPage = Intent()
                    goPage.data = data
                    goPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(goPage)
                } else {
                    activity.startLoginActivity(true, LoginParamEnum.PROFILE_TENANT)
                }
            }
            8 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    // The maintenance modal is shown only for a non-empty message and only while
                    // the activity is not finishing.
                    if (!activity.isFinishing) {
                        val modal = DefaultModalCV.create {
                            titleRes = R.string.title_system_maintenance
                            this.message = message
                            positiveButton(R.string.positive_button_ok)
                            autoDismiss = false
                        }
                        modal.show(activity.supportFragmentManager, null)
                    }
                }
            }
            9 -> {
                // App indexing: the action is started only when the activity's Google API client
                // is present, and a shared callback receives the result.
                val appLinkAction = value as Action?
                activity.googleApiClient.value?.let {
                    val result: PendingResult<*> = AppIndex.AppIndexApi.start(it, appLinkAction)
                    result.setResultCallback(AppIndexingResultCallback.instance)
                }
            }
            10 -> {
                // Guests go to login, while logged-in users raise isRedirectBookingMenu, the flag
                // the booking branch clears after redirecting. The emitted value itself does not
                // affect the outcome.
                val needRedirect = value as Boolean?
                if (activity.dabangApp.isLoggedInUser) {
                    (activity.viewModel as MainViewModel).isRedirectBookingMenu.value = true
                } else {
                    activity.startLoginActivity(true, LoginParamEnum.PROFILE_TENANT)
                }
            }
            11 -> {
                // The emitted value is not used; only logged-in users are moved to the profile
                // tab.
                value as Boolean?
                if (activity.dabangApp.isLoggedInUser) {
                    activity.navigateToPage(BottomNavigationView.ARG_PROFILE)
                    // The verification modal appears once per raised flag, since the flag is
                    // cleared before the modal is built. It is kept in activity.modalView and
                    // shown at once with showNow. The negative button goes to navigateToBBK, and
                    // the positive one calls handleStatusVerification with 3.
                    if (activity.viewModel.isShowStatusVerification == true) {
                        activity.viewModel.isShowStatusVerification = false
                        activity.modalView = DefaultModalCV.create {
                            titleRes = R.string.verification_title
                            messageRes = R.string.verification_desc
                            positiveButton(R.string.terms_set_kos)
                            negativeButton(R.string.verification_button)
                            autoDismiss = false
                            negativeButtonClicked {
                                activity.navigateToBBK()
                            }
                            positiveButtonClicked {
                                activity.handleStatusVerification(3)
                            }
                        }
                        activity.modalView?.showNow(activity.supportFragmentManager, MainActivity.TAG)
                    }
                }
            }
            12 -> {
                var deeplink = value as String?
                if (deeplink != null) {
                    if (deeplink.equals("voucherku", true)) {
                        deeplink = "dormelor://voucherku"
                        (activity.viewModel as MainViewModel).schemeFromWhatsapp.value = deeplink
                    } else if (deeplink.equals("voucher-partner", true)) {
                        deeplink = "dormelor://voucherku?tab=partner"
                        (activity.viewModel as MainViewModel).schemeFromWhatsapp.value = deeplink
                    }
                    if (!activity.dabangApp.isLoggedInUser) {
                        activity.startLoginActivity(true, LoginParamEnum.PROFILE_TENANT)
                    } else if (activity.dabangApp.isLoggedInUser) {
                        var schemeValue: String = (activity.viewModel as MainViewModel).schemeFromWhatsapp.value ?: ""
                        activity.navigateToPage(BottomNavigationView.ARG_PROFILE)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(schemeValue)
                        activity.openActivityWithUri(intent)
                    }
                }
            }
            13 -> {
                (value as ApiResponse?)?.let {
                    activity.viewModel.handleVersionApiResponse(it)
                }
            }
            14 -> {
                // Version response: the filter, question and web versions plus the rating flag are
                // copied into the session, and updateChecked is set. The update popup and the
                // update notification are then decided independently, so one response can trigger
                // both.
                val version = value as VersionResponse?
                activity.apply {
                    version?.also {
                        dabangApp.sessionManager.webVersion = it.webVersion
                        dabangApp.updateChecked = true
                        dabangApp.sessionManager.filterKostVersionAPI = it.filterKstVersion
                        dabangApp.sessionManager.filterApartmentVersionAPI = it.filterAptVersion
                        dabangApp.sessionManager.questionVersionAPI = it.chatQuestion
                        dabangApp.sessionManager.setShowRating(it.version.isShowRating)
                        var message: String
                        var title: String
                        // The popup needs showPopup to be present, and its title and message are
                        // then asserted non-null, so a popup missing either one throws.
                        if (it.version?.showPopup != null) {
                            var appVersion: String? = null
                            if (it.version != null) {
                                appVersion = it.version?.latestVersion
                            }
                            dabangApp.updateAvailable = true
                            dabangApp.updateVersion = appVersion
                            setVibrator()
                            // 21 forces the update, 22 lets the user postpone it
                            if (it.version?.updateType == "force update") {
                                updateType = 21
                            } else {
                                updateType = 22
                            }
                            title = it.version?.showPopup?.title!!
                            message = it.version?.showPopup?.message!!
                            alertDialog.setCancelable(false)
                            alertDialog.setTitle(title)
                            alertDialog.setMessage(message)
                            // Inside apply, this is the activity, so the activity receives the
                            // update button click as the dialog's listener.
                            alertDialog.setButton(
                                DialogInterface.BUTTON_POSITIVE, getString(
                                    com.weldelin.dabang.core.R.string.action_update
                                ), this
                            )
                            // Only the postponable type gets a Later button; its listener is
                            // empty, so pressing it just closes the dialog.
                            if (updateType == 22) {
                                alertDialog.setButton(
                                    DialogInterface.BUTTON_NEGATIVE,
                                    getString(com.weldelin.dabang.core.R.string.later),
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface, which: Int) {}
                                    })
                            }
                            // The dialog is not shown while the activity is finishing or while it
                            // is already visible, so repeated version emissions do not reshow it.
                            if (!isFinishing && !alertDialog.isShowing) {
                                alertDialog.show()
                            }
                        }
                        // Notification path: the intent from generatePlaystore for the app's
                        // package is wrapped by generatePendingIntent with FLAG_ONE_SHOT. It is
                        // then attached to a notification using the response's title and message.
                        val showNotif = it.version?.showNotif
                        if (showNotif != null) {
                            var appVersion: String? = null
                            if (it.version != null) {
                                appVersion = it.version?.latestVersion
                            }
                            dabangApp.updateAvailable = true
                            dabangApp.updateVersion = appVersion
                            setVibrator()
                            val launchIntent =
                                generatePlaystore(dabangApp.packageName)
                            val propIntent = generatePendingIntent(
                                0,
                                launchIntent,
                                PendingIntent.FLAG_ONE_SHOT
                            )
                            NotificationBuilder(this)
                                .initialize()
                                .setTitle(showNotif.notifTitle)
                                .setMessage(showNotif.notifMessage)
                                .setNotificationIntent(propIntent)
                                .show()
                        }
                    }
                }
            }
            15 -> {
                // Sendbird connection state: null is ignored. When connected, a user not on the
                // chat tab is disconnected right away. On the chat tab, the badge gets its dot,
                // the connection is announced and a background job starts. Any other state
                // restores the plain chat title.
                when ((value as Int?)?.toInt()) {
                    null -> Unit
                    // 2: Sendbird connection established
                    2 -> {
                        if (activity.viewModel.currentPageId != BottomNavigationView.ARG_CHAT) {
                            activity.sendbirdManager.disconnectServer()
                        } else {
                            activity.updateChatBadge(R.string.title_chat_dot)
                            activity.notifySendbirdConnected()
                            activity.launchBackgroundJob()
                        }
                    }
                    else ->
                        activity.updateChatBadge(com.dormelor.pay.R.string.title_chat)
                }
            }
            16 -> {
                // Switches to the wishlist tab on true.
                if (value as Boolean) {
                    activity.navigateToPage(BottomNavigationView.ARG_WISHLIST)
                }
            }
            19 -> {
                if (value as Boolean) {
                    activity.navigateToPage(BottomNavigationView.ARG_PROFILE)
                }
            }
            20 -> {
                // Accepts null and treats it like false.
                val shouldRedirectToExplore = value as Boolean?
                if (shouldRedirectToExplore == true) {
                    activity.navigateToPage(BottomNavigationView.ARG_EXPLORE)
                }
            }
            17 -> {
                val navigateToBooking = value as Boolean?
                if (navigateToBooking == true) {
                    activity.navigateToPage(BottomNavigationView.ARG_BOOKING)
                }
            }
            18 -> {
                // Selects the explore tab first, then opens SearchPointActivity on top with the
                // argument 51.
                val navigateToSearch = value as Boolean
                if (navigateToSearch) {
                    activity.navigateToPage(BottomNavigationView.ARG_EXPLORE)
                    with(activity) {
                        startActivity(
                            SearchPointActivity.newIntent(
                                this,
                                51
                            )
                        )
                    }
                }
            }
            21 -> {
                (value as String?)?.let {
                    if (!DormeLorSession.isLoggedInUser()) {
                        MainActivity.startLoginPage(activity, null, 2)
                    } else {
                        if (it.equals("history", true)) {
                            activity.handleMamipoinDeeplink("user-point-history")
                        } else if (it.equals("expired", true)) {
                            activity.handleMamipoinDeeplink("user-point-expired")
                        } else if (it.equals("mamipoin", true)) {
                            activity.handleMamipoinDeeplink("user-mamipoint")
                        }
                    }
                }
            }
            else -> {
                (value as ApiResponse?)?.let {
                    (activity.viewModel as MainViewModel).isClosedReminderPayment.value = false
                    // Any eventType not listed treats the value as a profile API state.
                    // isClosedReminderPayment has just been reset to false before the view model
                    // handles the response.
                    activity.viewModel.handleUserProfileApiResponse(it)
                }
            }
        }
    }
}
