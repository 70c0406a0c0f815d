/*
 * Runs the owner's main screen: a five-page pager switched only through a bottom navigation bar,
 * with incoming deep links routed to tabs or other screens and event-bus messages handled while
 * the screen is resumed. Incoming intents go through processIntent, which picks the first matching
 * query, host or path rule and often records a pending scheme string in schemeFromWhatsapp for the
 * login screen. registerObserver wires view-model LiveData so API responses are handed back to the
 * view model and result values drive dialogs, toasts and tab changes. selectBottomMenu is the
 * single place that maps a menu id to a pager index, a status bar style and the chat connection
 * state. EventBus registration happens in onResume and is undone in onPause, so the onEvent
 * subscribers only run between those calls.
 */
package com.weldelin.dabang.ui.activities

import unnamed.DashboardOwnerSetupLambda
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.os.Vibrator
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

import com.bumptech.glide.Glide
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.generatePendingIntent
import com.weldelin.dabang.core.extensions.generatePlaystore
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityDashboardOwnerBinding
import com.weldelin.dabang.dev.DebugUtils
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.dialogs.ImagePopupDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.dialogs.OwnerVerificationDialog
import com.weldelin.dabang.dialogs.UpdatePricePropertyDialog
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.OwnerSurveyEntity
import com.weldelin.dabang.entities.OwnerVerificationStoreEntity
import com.weldelin.dabang.enums.DBETOwnerFromTenantSchemeEnums
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.enums.OwnerSchemeHostEnums
import com.weldelin.dabang.enums.OwnerUpdateRoomPriceSchemeEnum
import com.weldelin.dabang.feature.base.entities.VersionCodeEntity
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStaySettingsRedirectionEnum
import com.weldelin.dabang.feature.chat.interfaces.MessageCountListener
import com.weldelin.dabang.feature.chat.interfaces.SendbirdConnectionProvider
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.weldelin.dabang.feature.managecontract.tracker.ManageContractTracker
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.MamiAdsDateHelper
import com.weldelin.dabang.helper.NotificationServiceHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.helper.extensions.intoSchemeAction
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.helper.extensions.primaryColor
import com.weldelin.dabang.interfaces.DabangSendbirdConnection
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.VerificationOwnerCodeResponse
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.pagerAdapter.MainPager2Adapter
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.BottomNavigationOwnerView
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.interfaces.OwnerAdsConstants
import com.weldelin.template.network.responses.InvalidTokenResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.trackers.BillingManagementTracker
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity
import com.dormelor.pay.ui.activities.BookingListActivity
import com.dormelor.pay.ui.activities.OnBoardingActivity
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.DashboardOwnerAction
import unnamed.DashboardOwnerObserver
import unnamed.openOwnerRegisterBl

/**
 * The activity is its own dashboard-fragment listener, chat-count listener, dialog button listener
 * and notification listener, so most callbacks from child screens end in a method of this class.
 * The view model and view binding come from BaseActivity, and render is where setup starts.
 */
class DashboardOwnerActivity :
    BaseActivity<DashboardOwnerViewModel, ActivityDashboardOwnerBinding>(DashboardOwnerViewModel::class, ActivityDashboardOwnerBinding::inflate),
    LoginLogoutDialogBehaviour,
    LoadingBehaviour,
    DialogInterface.OnClickListener,
    OwnerDashboardListener, MessageCountListener,
    SendbirdConnectionProvider,
    NotificationUtils.EventListener {

    /**
     * Created on first access by casting the application object; the cast throws
     * ClassCastException if the running application is not a DabangApp.
     */
    @VisibleForTesting
    val dabangApp: DabangApp by lazy {
        application as DabangApp
    }

    /**
     * One chat connection manager per activity instance. Fragments reach it through
     * getConnectionSendbirdManager, and selectBottomMenu and onPause connect or disconnect it.
     */
    val sendbirdManager: ConnectionSendbirdManager by lazy {
        ConnectionSendbirdManager()
    }

    /**
     * Each list index must match the currentPagerIndex values set in selectBottomMenu (0 to 4),
     * and registerObserver assumes index 1 is the chat list. Reordering the list breaks both.
     */
    internal val fragmentList: ArrayList<Fragment> by lazy {
        // The pages of the bottom navigation, in its order: dashboard, chat, manage, statistic,
        // profile.
        arrayListOf(
            OwnerDashboardFragment(),
            com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment(),
            com.weldelin.dabang.fragments.OwnerManageFragment(),
            com.weldelin.dabang.fragments.OwnerStatisticFragment(),
            com.weldelin.dabang.ui.fragments.OwnerProfileFragment(),
        )
    }

    /**
     * Registered as a field initialiser so registration happens during construction, before the
     * activity starts, which AndroidX requires. Only RESULT_OK reloads the owner profile; any
     * other result is ignored.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadOwnerProfile()
            }
        }

    /**
     * Created lazily on first use, which in this class is setupViewPager, and serves the same
     * fragment instances held in fragmentList.
     */
    private val mainPagerAdapter: MainPager2Adapter by lazy {
        MainPager2Adapter(this, fragmentList)
    }

    /**
     * Holds the argument bundle of the most recent password verification dialog;
     * showPasswordVerificationDialog replaces it on each call.
     */
    internal var fragmentArguments: Bundle? = null
    /**
     * Built once, on the first tutorial deep link, then shown again on later ones without being
     * rebuilt.
     */
    internal var tutorialDialog: Dialog? = null
    internal var alertVerifOwnerDialog: AlertVerifOwnerDialog? = null
    internal var imagePopupDialog: ImagePopupDialog? = null
    /**
     * Pending deep-link string. processIntent sets it for schemes that need a logged-in owner, and
     * checkLoginStatus opens the login screen instead of the guest screen while it is non-null,
     * passing it on as an extra. Branches that can act at once reset it to null.
     */
    var schemeFromWhatsapp: String? = null
    /**
     * Time in milliseconds of the last back press, used for the two-second double-press exit
     * window in onBackPressed.
     */
    private var lastBackPressedTime = 0L
    var isInviteTrial = false
    /**
     * Set on every pause and consumed in onResume, so the poster reload happens at most once per
     * resume and only after the screen was paused.
     */
    private var needLoadPosterOwner = false
    /**
     * Set by the room_update deep link when its value is "1"; the setter here never resets it.
     */
    internal var isRoomUpdatePriceFlag = false
    internal var isRoomUpdateSurveyFlag = false
    /**
     * Index of the visible pager page, always one of 0 to 4 as set by selectBottomMenu;
     * onBackPressed and the chat connection observer depend on it.
     */
    internal var currentPagerIndex: Int = 0
    /**
     * Kept so the survey bundle branches in onEvent can dismiss the dialog shown by the survey
     * observer.
     */
    internal var ownerSurveyDialog: OwnerSurveyDialog? = null
    /**
     * Non-null only for optional updates; its presence is what adds the negative button in
     * showUpdatePopup.
     */
    private var updateDialogListener: DashboardOwnerActivity? = null
    internal var smsReceiver: SmsBroadcastReceivers? = null
    /**
     * Either 21 for a forced update or 22 for any other update type; onClick only finishes the
     * activity for 21. It stays 0 until an update popup is shown.
     */
    private var updateType: Int = 0
    private var isShownPopUpUpdateAds = true
    /**
     * Set to true when the verification dialog sends a code or a cancel through the event bus.
     */
    internal var isVerificationHandled: Boolean = false
    private val chatViewModel: ChatViewModel by viewModel()
    var bookingId: Int = 0
    /**
     * Starts as an empty response and is replaced only when the launching intent carries a
     * KEY_USER extra; the image popup branch reads its popup.
     */
    internal var ownerProfileResponse: OwnerProfileResponse = OwnerProfileResponse()
    /**
     * Starts empty and is replaced by the membership from a KEY_USER extra; the premium checks in
     * this class read its status and isExpired.
     */
    internal var ownerMembership: OwnerMembershipEntity = OwnerMembershipEntity()
    /**
     * Menu id last passed to selectBottomMenu, defaulting to home; onResume checks it to reconnect
     * chat and onRestoreInstanceState reapplies it.
     */
    internal var selectedBottomMenu: Int = BottomNavigationOwnerView.ARG_HOME_MENU_OWNER
    internal var isFirstLaunch: Boolean = true

    companion object {
        /**
         * Log tag and the fragment tag used for the survey and verification dialogs.
         */
        val TAG = DashboardOwnerActivity::class.java.simpleName

        /**
         * Read by the chat list on a new message; nothing in the tree registers a listener here.
         */
        var dabangSendbirdConnection: DabangSendbirdConnection? = null

        /**
         * Intent and bundle keys follow; the values are matched by string, so changing one breaks
         * whichever screen posts or reads the same key.
         */
        const val KEY_GO_OWNER: String = "key_into_owner"
        val KEY_USER = "user_owner"
        val KEY_SAVE_UPDATE_KOST = "save_response"
        val KEY_NEW_KOST_OWNER = "key_new_kost_owner"

        val KEY_OWNER_NOTIFICATION_ENTITY = "key_owner_notification_entity"
        val KEY_OWNER_NOTIFICATION_GROUP_ID = "key_owner_notification_group_id"
        val KEY_OWNER_NOTIFICATION_ADMIN_ID = "key_owner_notification_admin_id"
        val KEY_OWNER_NOTIFICATION_USER_ID = "key_owner_notification_user_id"
        val KEY_OWNER_NOTIFICATION_USERNAME = "key_owner_notification_username"
        val KEY_OWNER_NOTIFICATION_ROOM_NAME = "key_owner_notification_room_name"

        /**
         * Written straight into the window's systemUiVisibility by setStatusBarStyle, white for
         * home and profile, black for the other tabs.
         */
        const val ARG_STATUS_BAR_WHITE = 0
        const val ARG_STATUS_BAR_BLACK = 8192

        /**
         * Showcase mode numbers, one per feature highlight.
         */
        const val SHOW_SHOWCASE_INSTANT_BOOKING = 0
        const val SHOW_SHOWCASE_ALLOCATE_PER_DAY = 1
        const val SHOW_SHOWCASE_MAMIPOINT = 2
        const val SHOW_SHOWCASE_FINANCIAL_REPORT = 3
        const val SHOW_SHOWCASE_UPDATE_KOST_OX = 4

        const val KEY_MEMBERSHIP_PREMIUM = "premium"
        /**
         * Compared by value elsewhere; in this class only KEY_MEMBERSHIP_PREMIUM is compared,
         * against the lower-cased membership status.
         */
        const val KEY_MEMBERSHIP_KONFIRMASI_PEMBAYARAN = "konfirmasi pembayaran"
        const val KEY_OWNER_TYPE_MEMBERSHIP = "owner_type_membership"

        const val OWNER_DASHBOARD_PAGE = "Owner Dashboard"
        /**
         * Request code used when starting the room price screen from the key_owner_list_update
         * bundle.
         */
        const val REQUEST_PRICE_UPDATE = 68

        const val EXTRA_OPEN_CHAT = "extra_open_chat"

        const val EXTRA_OWNER_MAIN_NAVIGATION = "owner_menu_navigation"
        /**
         * Request code checked first in onActivityResult; the result's EXTRA_OWNER_MAIN_NAVIGATION
         * integer selects the tab to show.
         */
        const val ARG_OWNER_MAIN_NAVIGATION = 10
        const val EXTRA_MENU_SELECTED = "extra_menu_selected"
        /**
         * Compared with the EXTRA_MENU_SELECTED extra in openOwnerAdsIfNeeded to open the manage
         * tab.
         */
        const val MENU_OWNER_MANAGE = 2

        const val EXTRA_OPEN_ADS = "open_ads"

        /**
         * Sent as the request code with a verification code and matched again in the
         * VerificationOwnerCodeResponse handler, so both uses must stay the same value.
         */
        const val KEY_ADS_KOST = 90
        const val ADD_SALDO_REQUEST = 50
        const val LOGIN_USER = 96
        const val KEY_CHOOSE_PACKAGE = 97
        const val KEY_UPGRADE_PAYMENT_CONFIRMATION = 98
        const val KEY_UPDATE_MARKET = 99
        const val RESULT_NOTIFICATION = 101
        const val KEY_CRUD_OWNER_PROPERTY = 100
        /**
         * Result code for the contract submission screen; a RESULT_OK result copies its
         * snackbar_message extra into the toast LiveData.
         */
        const val KEY_CODE_OPEN_CONTRACT_SUBMISSION = 900

        // Scheme
        const val KEY_HOST_OWNER = "owner.exampleapp.example"
        const val KEY_HOST_OWNER_CHAT = "chatow"
        const val KEY_HOST_OWNER_CREATE_KOST = "kos/create"
        const val KEY_HOST_SCHEME_OWNER_REGISTER_BL = "owner_registerbl"
        const val KEY_HOST_OWNER_REGISTER_BL = "owregisterbl"
        const val KEY_HOST_OWNER_ADS = "owlist"
        const val KEY_HOST_SCHEME_OWNER_ADS = "owner_ads"
        const val KEY_HOST_OWNER_UPDATE_KOST = "uphaka"
        /**
         * Contains slashes, so it can only match a URI path, never a host.
         */
        const val KEY_HOST_OWNER_ALL_BOOK = "ownerpage/manage/all/booking"

        // Fragment
        const val KEY_IS_INITIAL_OPEN = "is_initial_open"

        // Email verification
        const val KEY_QUERY_EMAIL_VERIFICATION = "email_verification"
        /**
         * The email verification query value must equal this string exactly for the success toast
         * to appear.
         */
        const val KEY_QUERY_VALUE_SUCCESS = "success"

        // Update price dan Lengkapi Fasilitas
        const val KEY_OWNER_SCHEME_UPDATE_ROOM = "room_update"

        /**
         * Compared after toString, so the query must be exactly "1" or "2"; "01" or " 1" matches
         * neither.
         */
        const val KEY_SCHEME_ROOM_AVAILABLE = 1
        const val KEY_SCHEME_ROOM_FACILITY = 2
        const val KEY_URGENT_ADD_ADS = "key_urgent_add_ads"

        /**
         * Matched as a substring of the raw query text, so "step=1" inside "step=10" also matches.
         */
        const val KEY_QUERY_STAGE_ONE = "step=1"

        /**
         * Bundle keys read by the property branches of onEvent(Bundle).
         */
        val KEY_PROPERTY_ACTION = "key_property_action"
        val KEY_PROPERTY_ROOM_NAME = "key_property_action_room_name"
        val KEY_PROPERTY_ROOM_ID = "key_property_action_room_id"
        val KEY_PROPERTY_APARTMENT_ID = "key_property_action_apartment_id"
        val KEY_PROPERTY_APARTMENT_STATISTIC = "key_property_apartment_statistic"
        val KEY_PROPERTY_DUPLICATE = "key_property_duplicate"
        val KEY_PROPERTY_DELETE = "KEY_PROPERTY_DELETE"

        /**
         * Posted as true by the Logout button of showLogOutDialog.
         */
        val KEY_OWNER_LOGOUT = "direct_logout_owner"
        val KEY_OWNER_REGENERATE_TOKEN = "owner_regenerate_token"

        /**
         * Query parameter read by the Gold Plus and manage-property routes; a missing or blank
         * value falls back to the deep-link source in most of them.
         */
        const val KEY_REDIRECTION_SOURCE = "redirection_source"

        const val SOURCE_QUERY_PARAM = "source"

        /**
         * Plain explicit intent with no extras, so processIntent finds neither data nor a KEY_USER
         * extra when started this way.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DashboardOwnerActivity::class.java)
        }
    }

    /**
     * Does nothing when the pay module already reports a registered device and a login. Otherwise
     * it copies the app token and owner id into the pay session and marks it logged in, so the pay
     * screens share the owner's session.
     */
    internal fun checkMamiPayAuth() {
        if (dabangApp.mamiApp.isDeviceRegistered && MamiApp.sessionManager.isLogin) {
            return
        }
        MamiApp.sessionManager.token = dabangApp.token
        MamiApp.sessionManager.isLogin = true
        MamiApp.sessionManager.userId = dabangApp.sessionManager.ownerId
        dabangApp.setTrackLoginUserMoEngage(dabangApp.sessionManager.ownerId)
    }

    /**
     * Defers the dashboard popup by 3000 ms through UtilsHelper.makeHandler instead of showing it
     * at once.
     */
    internal fun checkPopUpRemoteConfig() {
        UtilsHelper.makeHandler(3000L) {
            viewModel.showDashboardPopup()
        }
    }

    /**
     * Checks GOLD_PLUS_1, then 2, then 3 against the path, so a path containing more than one code
     * returns the first one checked. A null path or no match gives null, which openGoldPlusPackage
     * forwards unchanged.
     */
    internal fun getDetailPackageGP(uri: Uri): String? {
        return when {
            uri.path?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true -> GoldPlusTypeEnum.GOLD_PLUS_1.code
            uri.path?.contains(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true -> GoldPlusTypeEnum.GOLD_PLUS_2.code
            uri.path?.contains(GoldPlusTypeEnum.GOLD_PLUS_3.code) == true -> GoldPlusTypeEnum.GOLD_PLUS_3.code
            else -> null
        }
    }

    /**
     * Every navigation bar click goes through selectBottomMenu, so pager, status bar and chat
     * connection stay in step with the bar.
     */
    internal fun initiateBottomNavigation() {
        with(binding) {
            ownerActionBottomView.eventClickListener = EventListener { id ->
                selectBottomMenu(id)
            }
            // Posting defers showing the bar to the view's message queue, so it becomes visible
            // after the work already queued.
            ownerActionBottomView.post {
                ownerActionBottomView.isVisible = true
            }
        }
    }

    /**
     * Returns early on any release newer than O, so the notification service runs only on O and
     * older. The remote config value must be a decimal integer string, which is multiplied by 60:
     * "5" gives a timer of 300.
     */
    internal fun initiateKillService() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            return
        }
        val currentTimer = Integer.parseInt(dabangApp.remoteConfig.getString("value_interval_notification_service")) * 60
        NotificationServiceHelper(this).setDabangApp(dabangApp).setCurrentTimer(currentTimer).run()
    }

    /**
     * True when the path contains either submission host, so a null path gives false.
     */
    internal fun isGoldPlusSubmissionPeriod(uri: Uri): Boolean {
        return uri.path?.contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_PERIOD.host) == true ||
            uri.path?.contains(OwnerSchemeHostEnums.SUBMISSION_PERIOD.host) == true
    }

    internal fun isSchemeGoldPlusDashboard(uri: Uri): Boolean {
        // Case-insensitive substring test on the path only; a null path gives false.
        return uri.path?.contains(OwnerSchemeHostEnums.GOLD_PLUS_DASHBOARD.host, true) == true
    }

    internal fun isSchemeGoldPlusPackages(uri: Uri): Boolean {
        // Collects three checks, two on the full URI text and one on the path. Checking with ==
        // true lets a null path count as false instead of failing.
        return listOf(
            uri.toString().contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_PACKAGES_DEEP_LINK.host, true),
            uri.path?.contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_PACKAGES_DEEP_LINK.host, true),
            uri.toString().contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_PACKAGES_CUSTOM.host, true),
        ).any { it == true }
    }

    internal fun isSchemeGoldPlusPaymentHistory(uri: Uri): Boolean {
        // Concatenating the nullable host and path lets a host spread across both parts match; a
        // null part becomes the text "null", so host "a" and path "/b" give "a/b" and a null host
        // with path "/x" gives "null/x".
        return listOf(
            uri.host?.contains(OwnerSchemeHostEnums.GOLD_PLUS_PAYMENT.host, true) == true,
            (uri.host + uri.path).contains(OwnerSchemeHostEnums.GOLD_PLUS_PAYMENT.host, true),
        ).any { it }
    }

    internal fun isSchemeGoldPlusSubmission(uri: Uri): Boolean {
        // Any one of four checks is enough. The last one tests the host and path joined into one
        // string, so a host split across both parts still matches.
        return listOf(
            uri.host?.contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_CUSTOM.host, true),
            uri.path?.contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION.host, true),
            uri.path?.contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_DEEP_LINK.host, true),
            (uri.host + uri.path).contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION.host, true),
        ).any { it == true }
    }

    internal fun isSchemePropertyAround(uri: Uri): Boolean {
        // Uses equals rather than contains, so the path or host must be the whole value, ignoring
        // case.
        return uri.path?.equals(OwnerSchemeHostEnums.CHECK_PROPERTY_AROUND.host, true) == true ||
            uri.host?.equals(OwnerSchemeHostEnums.CHECK_PROPERTY_AROUND_NO_SLASH.host, true) == true
    }

    internal fun isSchemePropertyPromo(uri: Uri): Boolean {
        // The path must equal the promo host exactly, ignoring case.
        return uri.path?.equals(OwnerSchemeHostEnums.MANAGE_PROPERTY_PROMO.host, true) == true
    }

    internal fun isSchemeTenantList(uri: Uri?): Boolean {
        // The path test is case-sensitive and the host test needs exact equality, unlike most
        // route tests here; a null uri returns false.
        val containsPath = uri?.path?.contains(OwnerSchemeHostEnums.TENANT_LIST.host, false) == true
        val containsHost = uri?.host == OwnerSchemeHostEnums.TENANT_LIST.host
        return containsPath || containsHost
    }

    internal fun isSchemeUpgradeGP(uri: Uri): Boolean {
        // The query value must be exactly "true" with matching case; an absent parameter compares
        // as not equal.
        val hasQueryParam = uri.getQueryParameter("upgrade_gp").equals("true", ignoreCase = false)
        // The path must be a slash followed by the dashboard host, ignoring case, and the upgrade
        // query must be present, so "/<dashboard host>?upgrade_gp=TRUE" gives false.
        val isGoldPlus = uri.path?.equals("/${OwnerSchemeHostEnums.GOLD_PLUS_DASHBOARD.host}", ignoreCase = true) == true && hasQueryParam
        val isUpgradeGp = uri.path?.equals(OwnerSchemeHostEnums.UPGRADE_GP_CUSTOM.host, ignoreCase = true) == true

        return isGoldPlus || isUpgradeGp
    }

    internal fun loadFirstOwnerObserver() {
        viewModel.loadPosterOwner()
    }

    internal fun loadInvoiceUpgradeGP() {
        // Reads the current membership value only; if membership has not loaded yet the invoice id
        // passed on is null.
        val upgradeInvoiceId = viewModel.goldPlusMembership.value?.upgradeInvoiceId
        viewModel.premiumViewModel.loadGPInvoice(upgradeInvoiceId)
    }

    internal fun openChat() {
        selectBottomMenu(BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER)
    }

    internal fun openGoldPlusPackage(uri: Uri) {
        val redirectionSource = uri.getQueryParameter(KEY_REDIRECTION_SOURCE)
        // A missing or blank source falls back to the deep-link source; the package code may be
        // null when the path names none.
        startActivity(
            GoldPlusPackageActivity.newIntent(
                this,
                getDetailPackageGP(uri),
                if (redirectionSource.isNullOrBlank()) RedirectionSourceEnum.DEEPLINK.source else redirectionSource,
            ),
        )
    }

    /**
     * Both checks run independently. A host equal to owner_ads ignoring case, or a selected-menu
     * extra equal to MENU_OWNER_MANAGE, opens the manage tab, and both together just select it
     * twice.
     */
    internal fun openOwnerAdsIfNeeded() {
        val host = intent.data?.host
        if (host != null && host.equals(KEY_HOST_SCHEME_OWNER_ADS, true)) {
            selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
        }
        if (intent.hasExtra(EXTRA_MENU_SELECTED) && intent.getIntExtra(EXTRA_MENU_SELECTED, 0) == MENU_OWNER_MANAGE) {
            selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle. Most pairs share one shape: a raw API
     * response LiveData is handed back to a matching handle method on the view model, while a
     * separate result LiveData drives the UI.
     */
    internal fun registerObserver() {
        viewModel.idOwnerDashboardFragment.observe(this) { selectBottomMenu(it) }
        viewModel.tncLegalComplianceApiResponse.observe(this) { viewModel.handleTncLegalComplianceApiResponse(it) }
        viewModel.tncLegalComplianceResponse.observe(this) { viewModel.showDashboardPopup() }
        viewModel.versionAppApiResponse.observe(this) { viewModel.handleVersionAppApiResponse(it) }
        viewModel.versionAppResponse.observe(this, DashboardOwnerObserver(this, 21))
        // A failed version check still goes on to the location permission step, which otherwise
        // follows the update dialog's buttons.
        viewModel.isErrorLoadAppVersionApi.observe(this) { isError ->
            if (isError == true) checkLocationPermission()
        }
        viewModel.isShowLoadingMainView.observe(this) { isShow ->
            binding.loadingView.isVisible = isShow == true
        }
        viewModel.profileResponse.observe(this, DashboardOwnerObserver(this, 3))
        viewModel.balanceViewModel.ownerProfileModel.observe(this) { viewModel.loadOwnerProfile() }
        viewModel.modeShowCase.observe(this) { viewModel.handleModeShowCase(it) }
        viewModel.surveyApiResponse.observe(this) { viewModel.handleSurveyApiResponse(it) }
        // A new survey dialog is created for each non-null emission while the activity is not
        // finishing, and kept so the survey bundle events can dismiss it.
        viewModel.surveyResponse.observe(this) { survey ->
            if (survey != null && !isFinishing) {
                ownerSurveyDialog = OwnerSurveyDialog().also { it.show(supportFragmentManager, TAG) }
            }
        }
        viewModel.roomUpdateSurveyApiResponse.observe(this) { viewModel.handleRoomUpdateSurveyApiResponse(it) }
        viewModel.phoneVerificationApiResponse.observe(this) { viewModel.handlePhoneVerificationApiResponse(it) }
        viewModel.codeVerificationApiResponse.observe(this) { viewModel.handleCodeVerificationApiResponse(it) }
        viewModel.passwordVerificationApiResponse.observe(this) { viewModel.handlePasswordVerificationApiResponse(it) }
        // A non-null password verification result closes the password dialog if one was shown.
        viewModel.passwordVerificationResponse.observe(this) { response ->
            if (response != null) alertVerifOwnerDialog?.dismiss()
        }
        viewModel.emailOwnerViewModel.verificationEmailApiResponse.observe(this) {
            viewModel.emailOwnerViewModel.handleVerificationEmailApiResponse(it)
        }
        viewModel.emailOwnerViewModel.verificationEmailOwnerResponse.observe(this) { response ->
            if (response != null) showToast(getString(R.string.msg_success_verify_email))
        }
        viewModel.abTestOwnerApiResponse.observe(this) { viewModel.handleAbTestOwnerApiResponse(it) }
        viewModel.experimentIdAbTestOwnerPopup.observe(this) { viewModel.loadAbTestCheck(it) }
        viewModel.abTestCheckApiResponse.observe(this) { viewModel.handleAbTestCheckApiResponse(it) }
        // Each connection state change refreshes the chat badge from the stored unread count. The
        // safe cast yields null, and nothing is called, if page 1 is not the chat list.
        sendbirdManager.connectionState.observe(this) {
            messageCount(DormeLorSession.unreadMessageSendbirdCount)
            // Connected on the chat tab: the chat list loads its channels.
            if (it == ConnectionSendbirdManager.KEY_SENDBIRD_CONNECTED && currentPagerIndex == 1) {
                (fragmentList[1] as? com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment)?.sendbirdConnected()
            }
        }
        viewModel.isOpenProfileMenu.observe(this) { isOpen ->
            if (isOpen == true) selectBottomMenu(BottomNavigationOwnerView.ARG_PROFILE_MENU_OWNER)
        }
        // Null or blank messages are skipped, which is why onActivityResult can post an empty
        // string without a toast appearing.
        viewModel.bangulToastMessage.observe(this) { message ->
            if (!message.isNullOrBlank()) showToast(message)
        }
        viewModel.abTestBookingStaySettingsApiResponse.observe(this) {
            viewModel.handleAbTestBookingStaySettingsApiResponse(it)
        }
        viewModel.bookingStaySettingsSplitterApiResponse.observe(this) {
            viewModel.handleBookingStaySettingsSplitterApiResponse(it)
        }
        // Any statistic listing id, whatever its value, switches to the statistic tab.
        viewModel.statisticListingId.observe(this) {
            selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_STATISTIC)
        }
        viewModel.isLoadingSinggahSini.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else dismissLoading()
        }
        viewModel.authSinggahSiniApiResponse.observe(this) { viewModel.handleAuthSinggahSiniApiResponse(it) }
        // distinctUntilChanged drops repeated equal values, so the same auth result does not open
        // the dashboard twice.
        viewModel.authSinggahSiniResponse.distinctUntilChanged().observe(this) {
            viewModel.openSinggahSiniDashboard(this, it)
        }
        chatViewModel.isOpenDetailReport.observe(this) { isOpen ->
            if (isOpen == true) openChat()
        }
    }

    internal fun setVerifyFromSms(code: String) {
        // Wraps the code in a bundle under the dialog's SMS key and posts it on the default
        // EventBus for whichever subscriber reads that key.
        val bundle = Bundle()
        bundle.putString(AlertVerifOwnerDialog.KEY_CODE_VERIFICATION_SMS, code)
        EventBus.getDefault().post(bundle)
    }

    internal fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    internal fun setupOwnerDashboardListener() {
        // Stores this activity in a static field of the fragment class; onDestroy clears it only
        // while it still points here.
        OwnerDashboardFragment.ownerDashboardListener = this
    }

    internal fun setupSessionManager() {
        MamiPaySession.isGoldPlusEntryPoint = false
        dabangApp.sessionManager.setIsShowPopupInterceptBooking(true)
        MamiApp.sessionManager.isShowInterceptManageBooking = true
    }

    internal fun setupViewPager() {
        with(binding) {
            // Keeping as many offscreen pages as there are fragments (five) keeps every page
            // alive, and with swiping disabled only setCurrentItem in selectBottomMenu changes the
            // page.
            mainViewPager.offscreenPageLimit = fragmentList.size
            mainViewPager.isUserInputEnabled = false
            mainViewPager.adapter = mainPagerAdapter
        }
    }

    internal fun toContractDetail(contractKey: String) {
        // Acts only for a logged-in owner and clears the pending scheme first; otherwise nothing
        // happens and the scheme stays for the login path.
        if (dabangApp.isLoggedInOwner) {
            schemeFromWhatsapp = null
            // The target activity class is taken from the object handed to the reflect callback,
            // and the contract key travels as its contract id extra.
            com.weldelin.dabang.core.Reflection.reflect(FeatureManageContractReflection.OwnerContractDetailActivityArgs()) {
                startActivity(Intent(this, it::class.java).putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, contractKey))
            }
        }
    }

    internal fun trackManagePropertyViewed(redirectionSource: String) {
        // One-shot observer: it removes itself on the first value, so tracking happens once. If
        // the LiveData already holds a value and the activity is active, that value is delivered
        // at once.
        val profileAndGoldPlusStatus = viewModel.profileAndGoldPlusStatus
        profileAndGoldPlusStatus.observe(this, object : Observer<Pair<OwnerProfileResponse, GoldPlusMembershipEntity>> {
            override fun onChanged(value: Pair<OwnerProfileResponse, GoldPlusMembershipEntity>) {
                profileAndGoldPlusStatus.removeObserver(this)
                viewModel.trackManagePropertyViewed(this@DashboardOwnerActivity, value.first, value.second, redirectionSource)
            }
        })
    }

    private fun openBroadcastChat(redirectionSource: String) {
        // Same one-shot pattern as trackManagePropertyViewed: the first combined profile and
        // membership value opens the broadcast chat, and later values are ignored.
        val profileAndGoldPlusStatus = viewModel.profileAndGoldPlusStatus
        profileAndGoldPlusStatus.observe(this, object : Observer<Pair<OwnerProfileResponse, GoldPlusMembershipEntity>> {
            override fun onChanged(value: Pair<OwnerProfileResponse, GoldPlusMembershipEntity>) {
                profileAndGoldPlusStatus.removeObserver(this)
                viewModel.openBroadcastChat(this@DashboardOwnerActivity, value.first, value.second, redirectionSource)
            }
        })
    }

    /**
     * Generic form of the one-shot observer: it detaches before running the action, so an action
     * that changes the same LiveData cannot trigger itself again.
     */
    private fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, action: (T) -> Unit) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                action(value)
            }
        })
    }

    internal fun unregisterSmsReceiver() {
        // Setting the field to null after unregistering makes a second call, including the one in
        // onDestroy, do nothing.
        smsReceiver?.run {
            unregisterReceiver(this)
            smsReceiver = null
        }
    }

    override fun openTenantList() {
        // Free-listing owners go to the auto booking onboarding with the dashboard source;
        // everyone else goes to the contract list.
        if (viewModel.isFreeListingCase) {
            openOnBoardingAutoBBK(
                isFromNotification = false,
                redirectionSource = RedirectionSourceBookingEnum.DASHBOARD.source,
            )
        } else {
            toContractList()
        }
    }

    override fun openManageBilling(fromFragment: Fragment, billingType: Int, redirectionSource: String) {
        // Same free-listing split as openTenantList; only the non-free path records a billing
        // visit and opens billing from the calling fragment.
        if (viewModel.isFreeListingCase) {
            openOnBoardingAutoBBK(
                isFromNotification = false,
                redirectionSource = RedirectionSourceBookingEnum.DASHBOARD.source,
            )
        } else {
            BillingManagementTracker.trackBMVisited(this, redirectionSource)
            BillingActivity.startFromFragment(fromFragment, billingType)
        }
    }

    override fun openOwnerAds() {
        // Switches to the manage tab first and posts the open_ads bundle 300 ms later through the
        // handler, so the switch happens before the event goes out.
        selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
        UtilsHelper.makeHandler(300L) {
            EventBus.getDefault().post(Bundle().apply { putBoolean(EXTRA_OPEN_ADS, true) })
        }
    }

    override fun onPause() {
        // Resets the booking intercept popup flag every time, but resets the manage-booking
        // intercept only when manage booking is not the reason for leaving.
        DabangApp.sessionManager.setIsShowPopupInterceptBooking(true)
        if (!viewModel.isOpenManageBooking) {
            MamiApp.sessionManager.isShowInterceptManageBooking = true
        }
        needLoadPosterOwner = true
        // Guarded because onResume registers only when not already registered; together the two
        // checks keep one registration at a time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Chat is disconnected on every pause; onResume reconnects only when the chat tab is
        // selected.
        sendbirdManager.disconnectServer()
        super.onPause()
    }

    /**
     * Setup runs in a coroutine that invokes DashboardOwnerSetupLambda with this activity.
     */
    override fun render(): Job = launch { DashboardOwnerSetupLambda(this@DashboardOwnerActivity)() }

    override fun onNewIntent(intent: Intent?) {
        // Only intents with data are routed to processIntent; a null intent or one without data
        // returns to the home tab. Extras-only intents therefore never reach processIntent's
        // extras branch from here.
        intent?.takeIf { it.data != null }?.let { processIntent(it) }
            ?: selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
        super.onNewIntent(intent)
    }

    override fun onOpenBookingView(activeFilterPosition: Int, source: String?, reload: Boolean) {
        // The reload flag is not passed on; the filter position, the view model's booking detail
        // id and the source page go as extras.
        launchActivity(
            BookingListActivity::class,
            mapOf(
                "active_filter_position" to activeFilterPosition,
                "booking_detail_id" to viewModel.idDetailBooking,
                "source_page" to source,
            ),
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        "onActivityResult: RequestCode $requestCode : $resultCode : $data".let { Log.i(TAG, it) }

        // Checked before the result code, so a cancelled result with no data still selects a tab:
        // null data gives a null menu id, which selectBottomMenu turns into home.
        if (requestCode == ARG_OWNER_MAIN_NAVIGATION) {
            val menuSelected = data?.getIntExtra(EXTRA_OWNER_MAIN_NAVIGATION, 0)
            logIfDebug("Check owner menu navigation ... $menuSelected")
            selectBottomMenu(menuSelected)
            return
        }

        if (requestCode == RESULT_NOTIFICATION && resultCode == RESULT_OK) {
            finish()
            return
        } else if (requestCode == KEY_CODE_OPEN_CONTRACT_SUBMISSION && resultCode == RESULT_OK) {
            // With no extra the message is empty, and the toast observer skips it because it is
            // blank.
            viewModel.bangulToastMessage.value = data?.getStringExtra("snackbar_message").orEmpty()
            return
        } else if (requestCode == 9999 && resultCode == RESULT_OK) {
            viewModel.bangulToastMessage.value = data?.getStringExtra("extra_message").toString()
            return
        } else if (requestCode == 252) {
            if (resultCode == RESULT_OK) {
                viewModel.getGoldPlusMembershipStatus()
            } else if (resultCode == RESULT_CANCELED) {
                startActivity(GPBillingActivity.newIntent(this))
            }
            return
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Exits only from the home tab, and only when two presses fall within 2000 ms. With a
        // press at 10000 ms and the next at 11500 ms, 10000 + 2000 > 11500 so the app finishes; at
        // 12500 ms it shows the toast again.
        if (currentPagerIndex == 0) {
            if (lastBackPressedTime + 2000 > System.currentTimeMillis()) {
                DormeLorSession.lastSeenTimeStamp = System.currentTimeMillis()
                finish()
                super.onBackPressed()
            } else {
                showToast(getString(R.string.msg_back_pressed))
            }
        } else {
            // Off the home tab, back returns to the manage tab once if the view model says the
            // page was opened from there, clearing that flag, and otherwise to home.
            if (viewModel.isFromManagementTab) {
                viewModel.isFromManagementTab = false
                selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
            } else {
                selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
            }
        }
        // Updated on every press, including the ones that only switch tabs, so a back press that
        // returns home followed within two seconds by another exits.
        lastBackPressedTime = System.currentTimeMillis()
    }

    override fun onClick(dialogInterface: DialogInterface?, id: Int) {
        // Runs for every button of the update dialog, both positive and negative, so the location
        // permission step follows whichever button is pressed.
        checkLocationPermission()
        if (id == DialogInterface.BUTTON_POSITIVE) {
            openPlaystore(ApplicationProvider.context.packageName)
            // Only a forced update (type 21) closes the activity after opening the store; an
            // optional update leaves the dashboard running.
            if (updateType == 21 && !isFinishing) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The thread policy permits everything on this thread and is set before super.onCreate, so
        // it already applies to the work done there.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Marks the home activity as being on the back stack before the base class setup runs.
        ApplicationProvider.setHomeActivityOnStack(true)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        smsReceiver?.run {
            unregisterReceiver(this)
            smsReceiver = null
        }
        // Removes the chat connection handlers registered through this manager.
        sendbirdManager.closeAllConnectionHandler()

        SendBirdUtils.setMessageCountSendbird(null)
        NotificationUtils.listener = null
        // Identity check so that a newer dashboard instance that already installed itself as the
        // listener is not cleared by this one.
        if (OwnerDashboardFragment.ownerDashboardListener === this) {
            OwnerDashboardFragment.ownerDashboardListener = null
        }

        super.onDestroy()
    }

    @Subscribe
    fun onEvent(response: InvalidTokenResponse) {
        // Only response code 333 leads to the login dialog call; other invalid-token responses are
        // ignored here.
        if (response.meta.responseCode == 333) {
            showLoginDialog()
        }
    }

    override fun isEmptyPropertyOwner(isEmptyPropertyOwner: Boolean) {
    }

    /**
     * Flag shared with the dashboard fragment through the listener interface; it starts as true.
     */
    override fun isShownPopUpUpdateAds(): Boolean {
        return isShownPopUpUpdateAds
    }

    override fun setShownPopUpUpdateAds(isShown: Boolean) {
        isShownPopUpUpdateAds = isShown
    }

    fun checkLoginStatus(function: (Boolean) -> Unit) {
        // Calls the callback synchronously and exactly once in every branch, which onResume relies
        // on. A logged-in non-owner user goes to the guest screen with false, an owner gets true,
        // and nobody logged in gets the login screen when a scheme is pending or the guest screen
        // otherwise.
        when {
            dabangApp.isLoggedInUser -> {
                openGuestActivity()
                function(false)
            }
            dabangApp.isLoggedInOwner -> function(true)
            else -> {
                if (schemeFromWhatsapp != null) openLoginActivity() else openGuestActivity()
                function(false)
            }
        }
    }

    @VisibleForTesting
    fun openLoginActivity() {
        // Launches the login activity by class name, passing the pending scheme so login can
        // continue to it, with NEW_TASK and CLEAR_TOP set.
        launchReflectionActivity(
            "com.weldelin.dabang.LoginOwnerActivity",
            mapOf(
                "extra_scheme_from_whatsapp" to schemeFromWhatsapp,
            ),
            listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            true,
        )
    }

    @VisibleForTesting
    fun openGuestActivity() {
        // Opens the main screen on its home page with the search point turned off.
        launchActivity(
            MainActivity::class,
            mapOf("extra_open_home" to true, "extra_open_search_point" to false),
            null,
            true,
        )
    }

    fun checkLocationPermission() {
        val locationHelper = LocationHelper
        // Asks only when the permission is missing and the owner has not denied it before; the
        // popup is queued first so other dashboard popups wait for it.
        if (!locationHelper.isGrantedLocationPermission(this) && !dabangApp.sessionManager.isLocationPermissionDenied) {
            viewModel.addQueueShowingDashboardPopup(OwnerDashboardPopupEnum.PERMISSION_LOCATION)
            locationHelper.showRequestPermission(
                this,
                supportFragmentManager,
                getString(R.string.title_new_request_location_permission),
                getString(R.string.msg_new_request_location_permission_owner),
            ) { DashboardOwnerAction(this, 2)() }
        }
        // Runs whether or not the request was shown, releasing the update popup's place in the
        // queue.
        viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.UPDATE_APP)
    }

    fun showUpdatePopup(data: VersionCodeEntity) {
        // Only the exact text "force update" makes the dialog mandatory; any other value,
        // including different casing, becomes an optional update with a Later button.
        when (data.updateType) {
            "force update" -> {
                updateType = 21
                updateDialogListener = null
            }
            else -> {
                updateType = 22
                updateDialogListener = this
            }
        }

        val title = data.showPopup.title
        val message = data.showPopup.message

        // The update popup is queued here and released by checkLocationPermission, which every
        // button path reaches through onClick.
        viewModel.addQueueShowingDashboardPopup(OwnerDashboardPopupEnum.UPDATE_APP)

        // Not cancelable, so the dialog closes only through its buttons. The positive button, and
        // the negative one when present, both report to this activity's onClick.
        MaterialAlertDialogBuilder(this).apply {
            setCancelable(false)
            setTitle(title)
            setMessage(message)
            setPositiveButton(com.weldelin.dabang.core.R.string.action_update, this@DashboardOwnerActivity)
            updateDialogListener?.run {
                setNegativeButton(com.weldelin.dabang.core.R.string.later, this)
            }
        }.show()
    }

    override fun messageCount(total: Int) {
        logIfDebug("MainActivity On messageCount ... $total")
        // A positive count updates the badge and the stored count. Zero or less fetches the total
        // unread count asynchronously and stores it without touching the badge, so the badge keeps
        // its last value.
        if (total > 0) {
            binding.ownerActionBottomView.showOwnerChatBadge(total)
            DormeLorSession.unreadMessageSendbirdCount = total
        } else {
            SendBirdUtils.getTotalUnreadMessage(
                { unreadCount -> DormeLorSession.unreadMessageSendbirdCount = unreadCount },
                { logIfDebug("MainActivity On messageCount error ... $it") },
            )
        }
    }

    /**
     * Below Android M nothing changes. Otherwise the black style uses the canvas color and the
     * white style the main color from the theme.
     */
    fun setStatusBarStyle(isBlackStatusBar: Boolean) {
        if (isBlackStatusBar) {
            val color = this@DashboardOwnerActivity.getColorFromAttr(R.attr.canvasOneColor)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = ARG_STATUS_BAR_BLACK
                window.statusBarColor = color
            }
        } else {
            val color = this@DashboardOwnerActivity.getColorFromAttr(R.attr.mainOneColor)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = ARG_STATUS_BAR_WHITE
                window.statusBarColor = color
            }
        }
    }

    @VisibleForTesting
    fun selectBottomMenu(id: Int?) {
        // A null id selects home; onActivityResult passes null when the result carries no data.
        this.selectedBottomMenu = id ?: BottomNavigationOwnerView.ARG_HOME_MENU_OWNER

        // The chat connection is kept open only while the chat tab is selected; choosing any other
        // tab disconnects it.
        if (selectedBottomMenu == BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER) {
            // Connect Sendbird
            sendbirdManager.connectServer { _, _, _ -> logIfDebug("User is Connected") }
        } else {
            sendbirdManager.disconnectServer()
        }

        binding.ownerActionBottomView.setOwnerSelection(selectedBottomMenu)
        // Maps menu ids to pager pages: home 0, chat 1, manage 2, statistic 3, profile 4. An id
        // outside these keeps the previous index, so the pager stays put while the bar is given
        // the new id.
        when (this.selectedBottomMenu) {
            BottomNavigationOwnerView.ARG_HOME_MENU_OWNER -> {
                currentPagerIndex = 0
                setStatusBarStyle(false)
            }

            BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER -> {
                currentPagerIndex = 1
                setStatusBarStyle(true)
            }

            BottomNavigationOwnerView.ARG_OWNER_MANAGE -> {
                currentPagerIndex = 2
                setStatusBarStyle(true)
            }

            BottomNavigationOwnerView.ARG_OWNER_STATISTIC -> {
                currentPagerIndex = 3
                setStatusBarStyle(true)
            }

            BottomNavigationOwnerView.ARG_PROFILE_MENU_OWNER -> {
                currentPagerIndex = 4
                setStatusBarStyle(false)
            }
        }

        with(binding.mainViewPager) {
            // Jumps without animation; with user swiping disabled, this is the only call in this
            // class that moves the pager.
            setCurrentItem(currentPagerIndex, false)
        }
    }

    @Subscribe
    fun onEvent(response: VersionResponse) {
        // Only request code 101 with a true status is handled. It saves the same values as
        // updateSessionManagerVersionApp and may also show a popup and a notification, each
        // followed by its own vibration.
        when {
            response.requestCode == 101 && response.isStatus -> with(dabangApp) {
                sessionManager.setWebVersion(response.webVersion)
                setUpdateChecked(true)
                sessionManager.setFilterKostVersionAPI(response.filterKstVersion)
                sessionManager.setFilterApartmentVersionAPI(response.filterAptVersion)
                sessionManager.setQuestionVersionAPI(response.chatQuestion)
                sessionManager.setShowRating(response.version.isShowRating)

                val versionCode = response.version

                if (versionCode.showPopup != null) {
                    setUpdateAvailable(true)
                    setUpdateVersion(versionCode.latestVersion)

                    showUpdatePopup(versionCode)
                    setVibrator()
                }

                if (versionCode.showNotif != null) {
                    setUpdateAvailable(true)
                    setUpdateVersion(versionCode.latestVersion)

                    showUpdateNotification(versionCode)
                    setVibrator()
                }
            }
        }
    }

    fun setVibrator() {
        // Vibrates for 1000 ms, and only on devices that report a vibrator.
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            v.vibrate(1000L)
        }
    }

    fun showUpdateNotification(data: VersionCodeEntity) {
        // The pending intent opens the store listing for this package and, being one-shot, can be
        // used only once.
        val intent = generatePendingIntent(
            0,
            generatePlaystore(dabangApp.packageName),
            PendingIntent.FLAG_ONE_SHOT,
        )

        val build = NotificationBuilder(this)
            .initialize()
            .setTitle(data.showNotif.notifTitle)
            .setMessage(data.showNotif.notifMessage)
            .setNotificationIntent(intent)

        build.show()
    }

    /**
     * Reloads the owner profile when a broadcast carries a current_scheme URI whose host appears
     * in either resource list; a missing URI or blank host returns at once.
     */
    inner class OwnerNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val currentSchemeData: Uri? = intent?.getParcelableExtra("current_scheme")
            val currentSchemeKey: String = currentSchemeData?.host.orEmpty()

            if (currentSchemeKey.isBlank()) return

            val ownerProfileListener = resources.getStringArray(R.array.array_owner_profile_listener)
            val ownerBookingListener = resources.getStringArray(R.array.array_owner_booking_listener)

            if (ownerProfileListener.contains(currentSchemeKey)) viewModel.loadOwnerProfile()
            if (ownerBookingListener.contains(currentSchemeKey)) viewModel.loadOwnerProfile()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 100 releases the location popup from the dashboard queue whether the
        // permission was granted or not.
        if (requestCode == 100) {
            viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.PERMISSION_LOCATION)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reapplies the current tab so the pager, the bar, the status bar and the chat connection
        // agree after restore.
        selectBottomMenu(selectedBottomMenu)
    }

    override fun onResume() {
        super.onResume()

        // Check if tenant background is loaded
        val tenantAgreementTimeStamp = DormeLorSession.tenantAgreementTimeStamp
        // Loads the tenant background when it has never been loaded (timestamp 0) or was last
        // loaded on another date, so at most once a day.
        if (tenantAgreementTimeStamp == 0L || !MamiAdsDateHelper.isSameDate(tenantAgreementTimeStamp)) {
            viewModel.loadTenantBackground()
        }

        // Defaults to true but is always overwritten, because checkLoginStatus calls its callback
        // before returning.
        var isLoggedInUser = true

        checkLoginStatus {
            isLoggedInUser = it
        }

        if (isLoggedInUser) {
            with(this@DashboardOwnerActivity) {
                val notificationEnabled = PermissionHelper.isNotificationEnabled(this)
                // True when the platform still needs the notification permission or notifications
                // are turned off.
                viewModel.isNeedNotificationPermission.value =
                    PermissionHelper.isNeedNotificationPermission(this) || !notificationEnabled

                if (PermissionUtils.isOpenApplicationSetting) {
                    PermissionUtils.isOpenApplicationSetting = false
                }

                MamiPaySession.isGoldPlusEntryPoint = false
                viewModel.isOpenManageBooking = false

                // finish only schedules closing the activity, so the rest of this block still runs
                // for a non-owner.
                if (!dabangApp.isLoggedInOwner) {
                    finish()
                }

                // Reconnects chat after resume only when the chat tab is selected and the
                // connection is down, since onPause always disconnects.
                if (selectedBottomMenu == BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER && ConnectionManager.isSendbirdConnected().not()) {
                    if (selectedBottomMenu == BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER) {
                        sendbirdManager.connectServer { _, _, _ -> logIfDebug("User is Connected") }
                    } else {
                        sendbirdManager.disconnectServer()
                    }
                }

                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }

                // The poster reloads only when no version response has arrived, a pause came
                // before this resume and the loading view is still showing; the flag is then
                // cleared.
                if (viewModel.versionAppResponse.value == null && needLoadPosterOwner && binding.loadingView.isVisible) {
                    viewModel.loadPosterOwner()
                    needLoadPosterOwner = false
                }

                // Check is login user to dashboard stil has not confirm password
                if (dabangApp.sessionManager.isOwnerNeedPassword && viewModel.profileResponse.value != null && !isNeedSetPasswordForm()) {
                    // Show dialog
                    showPasswordVerificationDialog()
                }

                if (ApplicationProvider.isDebugMode && dabangApp.sessionManager.isNeedRestartServer) {
                    LogHelper.log("Reached almost there")
                    DebugUtils.openServerOptions(ApplicationProvider.context)
                    finish()
                }

                if (ApplicationProvider.isProductionFlavour) viewModel.loadVersionApp(dabangApp.versionCode.toString())

                // The flag is reset to null, not false, after triggering one single-booking
                // reload.
                if (GlobalFlag.shouldRefreshDashboardOwnerBooking == true) {
                    GlobalFlag.shouldRefreshDashboardOwnerBooking = null
                    viewModel.loadDashboardSingleBooking()
                }
            }
        }
    }

    override fun openFinancialReport() {
        // Free-listing owners get the onboarding screen; others have the report view tracked and
        // the report activity loaded from a dynamic feature module with the view model's month,
        // year and totals as extras.
        if (viewModel.isFreeListingCase) {
            openOnBoardingAutoBBK(
                isFromNotification = false,
                redirectionSource = RedirectionSourceBookingEnum.DASHBOARD.source,
            )
        } else {
            CoreTracking.trackEvent(
                this,
                "[Owner] Laporan Keuangan Viewed",
                arrayListOf(Pair("interface", "mobile-android")),
            )

            DynamicDeliveryLoader().run {
                setContext(this@DashboardOwnerActivity)
                extras = mapOf(
                    "extra_month_financial_report" to viewModel.month,
                    "extra_year_financial_report" to viewModel.year,
                    "extra_total_amount" to viewModel.totalAmountLong,
                    "extra_month_year_filter" to viewModel.selectedMonthString,
                )
                featureName = "dynamic_feature_financial_report"
                className = "com.weldelin.dabang.dynamic.feature.financial.report.ui.activities.FinancialReportActivity"
                // The loader reports its progress through showLoading and dismissLoading while the
                // module is fetched.
                loadingCallback = { isLoading ->
                    if (isLoading) showLoading() else dismissLoading()
                }
                openActivity()
            }
        }
    }

    @VisibleForTesting
    fun updateSessionManagerOwnerProfile(response: OwnerProfileResponse) {
        with(dabangApp.sessionManager) {
            // Missing user data falls back to 0, false or an empty string, so the session never
            // stores nulls for counts and flags.
            setTotalAdsKost(response.user?.kostTotalActive ?: 0)
            DormeLorSession.totalAdsApartment = response.user?.apartmentTotalActive ?: 0
            setIsGoldPlusOwner(response.isGoldPlusOwner)
            setOwnerPhoneVerified(response.user?.isVerify ?: false)
            saveEmailRegister(response.user?.email)
            DormeLorSession.isValidEmail = response.user?.isValidEmail ?: false
            DormeLorSession.ownerEmail = response.user?.email ?: ""
            setOwnerName(response.user?.name)
            setPropertyKostNumber(response.user?.kostTotal ?: 0)
            // A blank chat token is stored as an empty string.
            setSendbirdToken(response.user?.chatAccessToken?.takeIf { it.isNotBlank() } ?: "")
            setIsOwnerPremium(
                if (response.membership?.status?.lowercase() == KEY_MEMBERSHIP_PREMIUM) {
                    true
                } else {
                    val isExpired = viewModel.profileResponse.value?.membership?.isExpired ?: false
                    !(isExpired && ownerMembership.isExpired)
                },
            )
            setOwnerPhone(response.user?.phoneNumber)
            setIsEnableChatOwner(response.user?.isEnableChat ?: false)
        }
    }

    @VisibleForTesting
    fun updateSessionManagerVersionApp(response: VersionResponse) {
        dabangApp.sessionManager.setWebVersion(response.webVersion)
        dabangApp.setUpdateChecked(true)
        dabangApp.sessionManager.setFilterKostVersionAPI(response.filterKstVersion)
        dabangApp.sessionManager.setFilterApartmentVersionAPI(response.filterAptVersion)
        dabangApp.sessionManager.setQuestionVersionAPI(response.chatQuestion)
        dabangApp.sessionManager.setShowRating(response.version.isShowRating)
        val version = response.version
        if (version != null && (version.showNotif != null || version.showPopup != null)) {
            dabangApp.setUpdateAvailable(true)
            dabangApp.setUpdateVersion(response.version?.latestVersion)
        }
    }

    override fun updateUnClickedCountMoeNotification() {
        // Runs through the view model with the application context rather than the activity.
        viewModel.loadUnClickedCountMoeNotification(applicationContext)
    }

    override fun updateUnreadCountInternalNotification() {
        // The internal notification count comes with the owner profile, so the full profile is
        // reloaded.
        viewModel.loadOwnerProfile()
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        Log.i(TAG, "onEvent: Bundle OwnerProfile $bundle")

        when {
            bundle.getBoolean("refresh_owner", false) -> {
                viewModel.loadOwnerProfile()
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE) && bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE) != null -> {
                // Hides the keyboard of whichever view holds focus before the verification request
                // goes out.
                currentFocus?.run {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }

                val code = bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE)
                val ownerVerificationStoreEntity = OwnerVerificationStoreEntity()
                ownerVerificationStoreEntity.code = code
                isVerificationHandled = true

                // The KEY_ADS_KOST request code is what the VerificationOwnerCodeResponse handler
                // matches to close loading and show the result.
                viewModel.sendCodeVerification(ownerVerificationStoreEntity, KEY_ADS_KOST)
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_CANCEL) -> {
                isVerificationHandled = true
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_PASSWORD) && bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_PASSWORD) != null -> {
                currentFocus?.run {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }

                val code = bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_PASSWORD)
                val ownerEntity = OwnerEntity()
                // Only the hashed form of the entered password is put into the entity sent for
                // verification.
                ownerEntity.password = dabangApp.hashingPassword(code)

                viewModel.sendPasswordVerification(ownerEntity)
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_BACK_PRESSED) && bundle.getBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_BACK_PRESSED) -> {
                // Goes through the normal back handling, including the double-press exit rule on
                // the home tab.
                onBackPressed()
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_NEED_CODE) && bundle.getBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_NEED_CODE) -> {
                val bundleSend1 = Bundle()
                // Posts a loading flag back on the bus before requesting the phone verification
                // code.
                bundleSend1.putBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE_LOADING, true)
                EventBus.getDefault().post(bundleSend1)

                viewModel.sendPhoneVerification()
            }

            bundle.containsKey(KEY_PROPERTY_DUPLICATE) -> {
                val roomId = bundle.getInt(KEY_PROPERTY_ROOM_ID)
                val roomName = bundle.getString(KEY_PROPERTY_ROOM_NAME)
                // A missing room id reads as 0 through getInt, which shows the toast instead of
                // opening the duplicate form.
                when (roomId) {
                    0 -> {
                        ToastCV(this).bind {
                            toastMessage = getString(R.string.kost_id_is_zero)
                        }
                    }
                    else -> {
                        val intent = Intent(this, FormKostV2Activity::class.java)
                        intent.putExtra(OwnerAdsConstants.KEY_PROPERTY_EDIT, roomId)
                        intent.putExtra("edit_room_name", roomName)
                        intent.putExtra(KEY_PROPERTY_DUPLICATE, true)
                        startActivityForResult(intent, 61)
                    }
                }
            }

            bundle.containsKey("key_value_owner_survey_package") && bundle.getParcelable<OwnerSurveyEntity>("key_value_owner_survey_package") != null -> {
                val surveyPremium = bundle.getParcelable("key_value_owner_survey_package") ?: OwnerSurveyEntity()

                ownerSurveyDialog?.run {
                    // Dismisses only a dialog that is both visible and added, then sends the
                    // survey whether or not a dialog was open.
                    if (isVisible) {
                        if (isAdded) {
                            dismiss()
                        }
                    }
                }
                viewModel.sendSurvey(surveyPremium)
            }

            bundle.containsKey("key_value_owner_survey_available") -> {
                val roomCount = bundle.getString("key_value_owner_survey_available")
                // The room count must be a decimal integer string such as "3"; Integer.parseInt
                // throws otherwise.
                val no = Integer.parseInt(roomCount ?: "")

                val ownerUpdateRoom = OwnerSurveyEntity().OwnerUpdateRoom()
                ownerUpdateRoom.setRoomCount(no)
                ownerUpdateRoom.setDataFor("premium_expired")

                ownerSurveyDialog?.run {
                    if (isVisible) {
                        if (isAdded) {
                            dismiss()
                        }
                    }
                }

                viewModel.sendRoomUpdateSurvey(ownerUpdateRoom, true)
            }

            bundle.containsKey(KEY_URGENT_ADD_ADS) && bundle.getBoolean(KEY_URGENT_ADD_ADS) -> {
                // Send Request Owner Profile
                viewModel.loadOwnerProfile()
            }

            bundle.containsKey("key_owner_list_update") && bundle.getBoolean("key_owner_list_update") -> {
                val roomId = bundle.getString("room_id")

                // A missing or blank room id does nothing; otherwise the price screen opens with
                // REQUEST_PRICE_UPDATE.
                if (!roomId.isNullOrBlank()) {
                    val intent = Intent(this, OwnerRoomPriceActivity::class.java).also {
                        it.putExtra("extra_room_id", roomId)
                    }
                    startActivityForResult(intent, REQUEST_PRICE_UPDATE)
                }
            }

            bundle.containsKey(OwnerAdsConstants.KEY_PROPERTY_EDIT) -> {
                val roomId = bundle.getInt(OwnerAdsConstants.KEY_PROPERTY_EDIT)
                val apartmentId = bundle.getInt(OwnerAdsConstants.KEY_PROPERTY_APARTMENT)
                val roomName = bundle.getString("edit_room_name")
                // Premium here means a "premium" status, ignoring case, that is not expired; a
                // "Premium" status with isExpired true gives false.
                val isUpdate = TextUtils.equals(ownerMembership.status?.lowercase(), KEY_MEMBERSHIP_PREMIUM) && !ownerMembership.isExpired

                val intent = Intent(this@DashboardOwnerActivity, FormKostV2Activity::class.java)
                intent.putExtra(OwnerAdsConstants.KEY_PROPERTY_EDIT, roomId)
                intent.putExtra(OwnerAdsConstants.KEY_PROPERTY_APARTMENT, apartmentId)
                intent.putExtra("edit_room_name", roomName)
                intent.putExtra(OwnerAdsConstants.KEY_IS_OWNER_PREMIUM, isUpdate)
                startActivityForResult(intent, 61)
                dabangApp.sendNewEventToFirebase("Click_Update_Kost", "Owner Profile", "Click Edit Kost")
            }

            bundle.containsKey("key_confirm_owner_verification") && bundle.getBoolean("key_confirm_owner_verification") -> {
                viewModel.loadOwnerProfile()
            }

            bundle.containsKey(OwnerAdsConstants.KEY_PROPERTY_EDIT) -> {
                val roomId = bundle.getInt(OwnerAdsConstants.KEY_PROPERTY_EDIT)
                val apartmentId = bundle.getInt(OwnerAdsConstants.KEY_PROPERTY_APARTMENT)
                val roomName = bundle.getString("edit_room_name")
                val isUpdate = TextUtils.equals(ownerMembership.status?.lowercase(), KEY_MEMBERSHIP_PREMIUM) && !ownerMembership.isExpired

                val intent = Intent(this, FormKostV2Activity::class.java).also {
                    it.putExtra(OwnerAdsConstants.KEY_PROPERTY_EDIT, roomId)
                    it.putExtra(OwnerAdsConstants.KEY_PROPERTY_APARTMENT, apartmentId)
                    it.putExtra("edit_room_name", roomName)
                    it.putExtra(OwnerAdsConstants.KEY_IS_OWNER_PREMIUM, isUpdate)
                }

                startActivityForResult(intent, 61)
                dabangApp.sendNewEventToFirebase("Click_Update_Kost", "Owner Profile", "Click Edit Kost")
            }

            bundle.containsKey("key_confirm_image_popup") && bundle.getBoolean("key_confirm_image_popup", false) -> {
                // Acts only while the popup dialog is visible. A popup scheme accepted by
                // isStartWithValidScheme runs in-app; otherwise the popup URL opens in a browser,
                // and the dialog is dismissed even when there is no popup data.
                imagePopupDialog?.let {
                    if (it.isVisible) {
                        ownerProfileResponse.popup?.let { popup ->
                            val uri = Uri.parse(popup.scheme)
                            if (com.weldelin.dabang.core.dabang.helpers.UtilsHelper.isStartWithValidScheme(uri?.scheme)) {
                                intoSchemeAction(uri)
                            } else {
                                openBrowser(popup.url)
                            }
                            dabangApp.sendNewEventToFirebase("Click_Owner_Popup", "Owner_Profile", "Click_Event")
                        }
                        it.dismiss()
                    }
                }
            }

            bundle.containsKey("key_show_update_price_dialog") && bundle.getParcelable<OwnerDataKostEntity>("key_show_update_price_dialog") != null -> {
                Log.i(
                    TAG,
                    "onEvent edit ${bundle.getParcelable<OwnerDataKostEntity>("key_show_update_price_dialog")}",
                )
                val ownerDataKostEntity = bundle.getParcelable("key_show_update_price_dialog") ?: OwnerDataKostEntity()
                val bundleUpdatePrice = Bundle().also {
                    it.putParcelable("room_kost", ownerDataKostEntity)
                }
                val dialog = UpdatePricePropertyDialog()
                // The finishing check keeps a dialog from being shown while the activity is
                // closing.
                if (!isFinishing && !dialog.isAdded && !dialog.isVisible && !dialog.isRemoving) {
                    dialog.arguments = bundleUpdatePrice
                    dialog.show(supportFragmentManager, "updatePriceDialog")
                }
            }

            else -> {
                LogHelper.d("Bundle NotFound !!!")
            }
        }
    }

    @Subscribe
    fun onEvent(response: VerificationOwnerCodeResponse) {
        // Only responses with the KEY_ADS_KOST request code are handled; loading is hidden first,
        // then success shows the verification dialog and failure shows the server message.
        when {
            // Owner Verification (Response for Submit Verification Code)
            response.requestCode == KEY_ADS_KOST -> {
                viewModel.showLoading(false)

                when {
                    response.isStatus -> {
                        OwnerVerificationDialog().let {
                            when {
                                isFinishing -> Unit
                                it.isAdded || it.isVisible || it.isRemoving -> Unit
                                else -> it.show(supportFragmentManager, TAG)
                            }
                        }
                    }
                    else -> Toast.makeText(this, response.meta.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(response: LogoutResponse) {
        // Request code 102 with a true status clears both login flags after signing out of the
        // social and chat sessions; a failed logout only shows a toast.
        if (response.requestCode == 102) {
            if (response.isStatus) {
                FacebookApplication.logoutFacebook()
                SendBirdUtils.logoutSendBird {}
                dabangApp.sessionManager.setLogin(false)
                dabangApp.sessionManager.setIsConnectedChat(false)
                return
            }
            Toast.makeText(this, "Login Error " + getString(R.string.failed_logout), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoginDialog() {
    }

    fun toContractList() {
        // The user may not have loaded yet; the id is passed as a nullable string and the other
        // fields are converted with toString before tracking.
        val user = viewModel.profileResponse.value?.user
        ManageContractTracker.trackTenantListVisited(
            this,
            user?.userId?.toString(),
            user?.name.toString(),
            user?.email.toString(),
            user?.phoneNumber.toString(),
        )
        com.weldelin.dabang.core.Reflection.reflect(FeatureManageContractReflection.OwnerContractListActivityArgs()) {
            startActivity(Intent(this, it::class.java))
        }
    }

    // The email invitation view (ActivityDashboardOwnerBindingImpl) asks for the owner's email.
    fun onClickEmailInvitation() {
        EmailOwnerActivity.startActivity(this)
    }

    @VisibleForTesting
    fun isOwnerAndKosAds(): Boolean {
        // Needs register user type 0 and the exact ads type "kost"; a different casing of that
        // text fails.
        return dabangApp.sessionManager.registerUserType == 0 && dabangApp.sessionManager.registerAdsType == "kost"
    }

    @VisibleForTesting
    fun isNeedSetPasswordForm(): Boolean {
        // The password form applies only when the profile asks for a password and the owner
        // registered as a kost owner.
        val needInputPassword = viewModel.profileResponse.value?.user?.isNeedPassword ?: false
        return needInputPassword && isOwnerAndKosAds()
    }

    @VisibleForTesting
    fun isAutoRedirectToSinggahsiniDashboard(profileResponse: OwnerProfileResponse?): Boolean {
        // A null profile returns false; otherwise the owner must be marked as such an owner and
        // the other flag must be false.
        return profileResponse?.isSSOwner == true && profileResponse.isP2Owner == false
    }

    fun isDashboardOwnerMenuVisible(): Boolean {
        // getOrNull makes an out-of-range index return false instead of throwing.
        return fragmentList.getOrNull(currentPagerIndex) is OwnerDashboardFragment
    }

    override fun openBookingStaySettings(redirectionSource: String) {
        com.weldelin.dabang.core.Reflection.reflect(FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs()) {
            startActivity(Intent(this, it::class.java).putExtra(FeatureBookingStaySettingReflection.EXTRA_REDIRECTION_SOURCE, redirectionSource))
        }
    }

    fun openDetailLoyalty() {
        startActivity(Intent(this, DetailLoyaltyActivity::class.java))
    }

    fun openGoldPlusPageFromScheme(
        data: Uri,
        redirectionSource: String?,
    ) {
        val profileAndGoldPlusStatus = viewModel.profileAndGoldPlusStatus
        // The first combined value clears the pending scheme once; the second observer, built with
        // the same LiveData, handles the page opening.
        profileAndGoldPlusStatus.observeOnce(this) { schemeFromWhatsapp = null }
        profileAndGoldPlusStatus.observe(this, DashboardOwnerActivityGoldPlusSchemeObserver(profileAndGoldPlusStatus, this, data, redirectionSource))
    }

    private fun showSuccessAddTenantDialog(contractId: Int?) {
        // Confirm opens the add-tenant flow again; cancel opens the new contract's detail, or does
        // nothing when the id is null, as it is for a non-numeric contractId query.
        val eventListener = object : ConfirmationListener {
            override fun onConfirm() {
                startActivity(Intent(this@DashboardOwnerActivity, AddTenantSequencesActivity::class.java))
            }

            override fun onCancel() {
                contractId?.let { toContractDetail(it.toString()) }
            }
        }
        val title = getString(com.dormelor.pay.R.string.title_added_succeed)
        val confirmButtonText = getString(com.dormelor.pay.R.string.action_add_another_renter)
        val answerButtonText = getString(com.dormelor.pay.R.string.action_see_detail_renter)
        val subtitle = getString(com.dormelor.pay.R.string.msg_added_succeed)
        BottomConfirmationV3Dialog(
            this,
            title,
            subtitle,
            confirmButtonText,
            answerButtonText,
            eventListener,
        ).run {
            showContentImageView(Illustration.REVIEW_SUCCESSFULLY_SUBMITTED.asset)
            setOrientationCTAView(3)
            show()
        }
    }

    @VisibleForTesting
    fun processIntent(intent: Intent) {
        // Read on every call, so an intent without the extra resets the initial-open flag to
        // false.
        viewModel.isInitialOpen = intent.extras?.getBoolean(KEY_IS_INITIAL_OPEN, false) ?: false

        // Handle Scheme
        val data = intent.data
        if (data != null) {
            // Routes are tested top to bottom and the first match wins, so a URI with a kost query
            // and a chat host only opens the kost detail. A URI that matches nothing does nothing.
            when {
                data.getBooleanQueryParameter("is_tutorial", false) -> {
                    // The tutorial dialog is built once and reused, so later tutorial links only
                    // show it again.
                    if (tutorialDialog == null && !isFinishing) {
                        tutorialDialog = Dialog(this)
                        tutorialDialog?.setCanceledOnTouchOutside(false)
                        tutorialDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        tutorialDialog?.setContentView(R.layout.dialog_owner_tutorial)

                        if (tutorialDialog?.window != null) {
                            tutorialDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        val tutorialDialogImage = tutorialDialog!!.findViewById<ImageView>(R.id.ownerTutorialImageView)
                        Glide.with(this).load(R.drawable.tutorial_owner).into(tutorialDialogImage)

                        val text = SpannableStringBuilder()
                        // The message is built from three spans so that only the word ON takes the
                        // primary color and the text around it stays black.
                        SpannableString("Untuk Mengaktifkan iklan \n bisa klik tombol ").run {
                            setSpan(ForegroundColorSpan(Color.BLACK), 0, length, 0)
                            text.append(this)
                        }
                        SpannableString("ON").run {
                            setSpan(ForegroundColorSpan(primaryColor), 0, length, 0)
                            text.append(this)
                        }
                        SpannableString(" \n di akun pemilik kost").run {
                            setSpan(ForegroundColorSpan(Color.BLACK), 0, length, 0)
                            text.append(this)
                        }
                        tutorialDialog!!.findViewById<TextView>(R.id.titleOwnerTutorialTextView).setText(text, TextView.BufferType.SPANNABLE)
                        tutorialDialog!!.findViewById<Button>(R.id.actionOwnerTutorialButton)
                            .setOnClickListener { tutorialDialog?.dismiss() }
                    }
                    tutorialDialog?.show()
                }

                data.getQueryParameter(KEY_OWNER_SCHEME_UPDATE_ROOM) != null -> {
                    // Only the values "1" and "2" set a flag; any other value still ends routing
                    // here without setting either.
                    if (data.getQueryParameter(KEY_OWNER_SCHEME_UPDATE_ROOM) == KEY_SCHEME_ROOM_AVAILABLE.toString()) {
                        isRoomUpdatePriceFlag = true
                    } else if (data.getQueryParameter(KEY_OWNER_SCHEME_UPDATE_ROOM) == KEY_SCHEME_ROOM_FACILITY.toString()) {
                        isRoomUpdateSurveyFlag = true
                    }
                }

                data.getQueryParameter("kost") != null -> {
                    // A non-numeric kost id becomes 0 before the detail screen opens.
                    val kostId = data.getQueryParameter("kost")?.toLongOrNull() ?: 0L
                    startActivity(ManageDetailAdsActivity.onNewIntent(this, kostId, 0L, "Iklan Saya (OX)"))
                }

                data.getQueryParameter("loyalty") != null -> {
                    openDetailLoyalty()
                }

                data.getQueryParameter("contractId") != null -> {
                    showSuccessAddTenantDialog(data.getQueryParameter("contractId")?.toIntOrNull())
                }

                // Matches an exact booking_list host or a path containing the all-booking route,
                // ignoring case.
                data.host == "booking_list" ||
                    (data.path?.contains(KEY_HOST_OWNER_ALL_BOOK, ignoreCase = true) == true) -> {
                    onOpenBookingView(activeFilterPosition = 0, source = data.getQueryParameter(SOURCE_QUERY_PARAM), reload = false)
                }

                (data.host?.contains(KEY_HOST_OWNER_CHAT, ignoreCase = true) == true) ||
                    (data.path?.contains(KEY_HOST_OWNER_CHAT, ignoreCase = true) == true) -> {
                    // Records the chat scheme so the login screen can return to chat if nobody is
                    // logged in.
                    schemeFromWhatsapp = "exampleapp://chatow"
                    selectBottomMenu(BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER)
                }

                isSchemeTenantList(data) -> {
                    // Only records the tenant list scheme; this route opens no screen by itself.
                    schemeFromWhatsapp = getString(R.string.title_colon_two_slashes, "exampleapp", OwnerSchemeHostEnums.TENANT_LIST.host)
                }

                // Host and path variants of the ads route are separate branches with the same
                // effect; the host test comes first.
                data.host?.contains(KEY_HOST_SCHEME_OWNER_ADS, true) == true -> {
                    schemeFromWhatsapp = "exampleapp://owner_ads"

                    openOwnerAds()
                }

                (data.path?.contains(KEY_HOST_OWNER_ADS, ignoreCase = true) == true) -> {
                    schemeFromWhatsapp = "exampleapp://owner_ads"

                    openOwnerAds()
                }

                (data.path?.contains(KEY_HOST_OWNER_CREATE_KOST, ignoreCase = true) == true) && (data.query?.contains(KEY_QUERY_STAGE_ONE, ignoreCase = true) == true) -> {
                    schemeFromWhatsapp = null
                    startActivity(PreviewCreateKostActivity.newIntent(this))
                }

                (data.path?.contains(KEY_HOST_OWNER_CREATE_KOST, ignoreCase = true) == true) -> {
                    schemeFromWhatsapp = null
                    startActivity(DuplicateKosListActivity.newIntent(this))
                }

                (data.host?.contains(KEY_HOST_SCHEME_OWNER_REGISTER_BL, ignoreCase = true) == true) ||
                    (data.path?.contains(KEY_HOST_OWNER_REGISTER_BL, ignoreCase = true) == true) -> {
                    schemeFromWhatsapp = "exampleapp://owner_registerbl"

                    openOwnerRegisterBl(this, true)
                }

                (data.host?.contains(KEY_HOST_OWNER_UPDATE_KOST, ignoreCase = true) == true) ||
                    (data.path?.contains(KEY_HOST_OWNER_UPDATE_KOST, ignoreCase = true) == true) -> {
                    schemeFromWhatsapp = "exampleapp://uphaka"

                    startActivity(Intent(this, OwnerRoomListActivity::class.java))
                }

                // Only records the manage-booking scheme; no screen is opened here.
                data.host?.contains(OwnerSchemeHostEnums.MANAGE_BOOKING_ACTIVATE_CUSTOM.host, true) == true ||
                    data.path?.contains(OwnerSchemeHostEnums.MANAGE_BOOKING_ACTIVATE.host, true) == true -> {
                    schemeFromWhatsapp = "exampleapp://${OwnerSchemeHostEnums.MANAGE_BOOKING_ACTIVATE_CUSTOM.host}"
                }

                data.host?.contains("owner_edit_profile", true) == true -> {
                    selectBottomMenu(BottomNavigationOwnerView.ARG_PROFILE_MENU_OWNER)
                    viewModel.isOpenOwnerEditProfile.value = true
                }

                // Stores the full URI as the pending scheme and defers tracking until the combined
                // profile and membership value arrives.
                data.path?.equals(OwnerSchemeHostEnums.MANAGE_PROPERTY.host, ignoreCase = true) == true -> {
                    schemeFromWhatsapp = data.toString()
                    selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
                    val redirectionSource = data.getQueryParameter(KEY_REDIRECTION_SOURCE)
                    trackManagePropertyViewed(
                        if (redirectionSource.isNullOrBlank()) RedirectionSourceEnum.DEEPLINK.source else redirectionSource,
                    )
                }

                // Tested before the submission route, so a URI matching both opens the packages
                // page.
                isSchemeGoldPlusPackages(data) -> {
                    val redirectionSource = data.getQueryParameter(KEY_REDIRECTION_SOURCE)
                    schemeFromWhatsapp = data.toString()
                    openGoldPlusPageFromScheme(data, redirectionSource)
                }

                isSchemeGoldPlusSubmission(data) -> {
                    val intentToLogin = StringBuilder("exampleapp")
                    intentToLogin.append("://" + OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION.host)
                    val source = data.getQueryParameter(SOURCE_QUERY_PARAM)
                    if (source != null) {
                        intentToLogin.append("?source=$source")
                    }
                    schemeFromWhatsapp = intentToLogin.toString()
                    // Waits for the first profile value before opening the Gold Plus page, then
                    // stops observing.
                    viewModel.profileResponse.observeOnce(this) {
                        openGoldPlusPageFromScheme(data, source)
                    }
                }

                isSchemeGoldPlusPaymentHistory(data) ||
                    data.path?.contains(OwnerSchemeHostEnums.GOLD_PLUS_DASHBOARD.host, ignoreCase = true) == true ||
                    data.path?.equals(OwnerSchemeHostEnums.MANAGE_PROPERTY_PROMO.host, ignoreCase = true) == true ||
                    isSchemePropertyAround(data) ||
                    isSchemeUpgradeGP(data) -> {
                    val redirectionSource = data.getQueryParameter(KEY_REDIRECTION_SOURCE)
                    schemeFromWhatsapp = data.toString()
                    openGoldPlusPageFromScheme(data, redirectionSource)
                }

                data.path?.equals(OwnerSchemeHostEnums.BROADCAST_CHAT.host, ignoreCase = true) == true ||
                    data.path?.equals(OwnerSchemeHostEnums.BROADCAST_CHAT_CUSTOM.host, ignoreCase = true) == true -> {
                    schemeFromWhatsapp = data.toString()
                    viewModel.setNeedOpenBroadcastChat(true)
                    val redirectionSource = data.getQueryParameter(KEY_REDIRECTION_SOURCE)
                    openBroadcastChat(redirectionSource ?: RedirectionSourceEnum.DEEPLINK.source)
                }

                // DBET contract submission list
                data.path?.contains(DBETOwnerFromTenantSchemeEnums.CONTRACT_SUBMISSION_LIST.originalPathPattern, ignoreCase = true) == true -> {
                    // Builds the pending scheme from the URI's own scheme and path through two
                    // format strings; a logged-in owner clears it and opens the submission list
                    // with the same URI.
                    schemeFromWhatsapp = getString(R.string.title_colon_two_slashes).format(
                        data.scheme,
                        getString(R.string.title_concat_two_string_no_whitespace).format("exampleapp", data.path),
                    )

                    if (dabangApp.isLoggedInOwner) {
                        schemeFromWhatsapp = null

                        val contractSubmissionIntent = Intent(this, TenantContractSubmissionListActivity::class.java)
                        contractSubmissionIntent.data = data
                        startActivity(contractSubmissionIntent)
                    }
                }

                // DBET add tenant
                data.path?.contains(DBETOwnerFromTenantSchemeEnums.ADD_TENANT_SELECT_METHOD.originalPathPattern, ignoreCase = true) == true ||
                    data.host?.contains(DBETOwnerFromTenantSchemeEnums.ADD_TENANT_SELECT_METHOD.custom, ignoreCase = true) == true -> {
                    // Only a logged-in owner reaches the add-tenant flow with the original URI;
                    // otherwise the pending scheme stays for the login path.
                    schemeFromWhatsapp = getString(
                        R.string.title_colon_two_slashes,
                        "exampleapp",
                        DBETOwnerFromTenantSchemeEnums.ADD_TENANT_SELECT_METHOD.custom,
                    )

                    if (dabangApp.isLoggedInOwner) {
                        schemeFromWhatsapp = null

                        val addTenantIntent = Intent(this, AddTenantSequencesActivity::class.java)
                        addTenantIntent.data = data
                        startActivity(addTenantIntent)
                    }
                }

                // Owner update room price from external app scheme
                data.path?.contains(OwnerUpdateRoomPriceSchemeEnum.FROM_EXTERNAL_APP_SCHEME.original, ignoreCase = true) == true ||
                    data.host?.contains(OwnerUpdateRoomPriceSchemeEnum.FROM_EXTERNAL_APP_SCHEME.custom, ignoreCase = true) == true -> {
                    // A logged-in owner goes to the room list in update-price mode and the pending
                    // scheme is cleared.
                    schemeFromWhatsapp = getString(R.string.title_colon_two_slashes, "exampleapp", OwnerUpdateRoomPriceSchemeEnum.FROM_EXTERNAL_APP_SCHEME.custom)

                    if (dabangApp.isLoggedInOwner) {
                        schemeFromWhatsapp = null

                        startActivity(
                            OwnerRoomListActivity.newIntent(
                                this,
                                OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_PRICE.value,
                            ),
                        )
                    }
                }

                // Opens the room allotment page for the numeric id found in the path
                Regex("/kos/rooms/.*/edit").containsMatchIn(data.toString()) -> {
                    // The last numeric path segment wins: "/kos/rooms/123/edit" gives 123, and a
                    // path with no numeric segment gives 0.
                    var kostId = 0
                    for (graph in data.pathSegments.orEmpty()) {
                        if (graph != null && graph.isNumberOnly()) {
                            kostId = graph.toIntOrNull().or0()
                        }
                    }
                    startActivity(OwnerRoomAllotmentActivity.newIntent(this, kostId))
                }

                // Tests the whole intent rather than the URI, and only while booking stay settings
                // are enabled.
                viewModel.isContainSchemePushNotifBookingStaySettings(intent) && viewModel.isEnableBookingStaySettings -> {
                    openBookingStaySettings(BookingStaySettingsRedirectionEnum.MOENGAGE_PN.trackerValue)
                }

                (data.host?.contains("detailpenghuni", ignoreCase = true) == true) ||
                    (data.path?.contains("detailpenghuni", ignoreCase = true) == true) -> {
                    schemeFromWhatsapp = "exampleapp:/" + intent.data?.path
                    toContractDetail(data.lastPathSegment.toString())
                }

                // Verification Email
                data.host == KEY_HOST_OWNER && data.getQueryParameter(KEY_QUERY_EMAIL_VERIFICATION) == KEY_QUERY_VALUE_SUCCESS -> {
                    showToast(getString(R.string.msg_success_verify_email))
                }
            }
        } else if (intent.extras != null) {
            when {
                intent.hasExtra(KEY_USER) -> {
                    val response = intent.getParcelableExtra<OwnerProfileResponse>(KEY_USER)
                    // A KEY_USER extra seeds the profile LiveData and the local profile copy; the
                    // membership is replaced only when the response has one.
                    if (response != null) {
                        viewModel.profileResponse.value = response
                        ownerProfileResponse = response
                        response.membership?.let { ownerMembership = it }
                    }
                }

                intent.hasExtra("invite_owner_trial") -> {
                    isInviteTrial = intent.getBooleanExtra("invite_owner_trial", false)
                }

                intent.getBooleanExtra("notif_from-detail_booking", false) -> {
                    onOpenBookingView(activeFilterPosition = 0, source = null, reload = false)
                }

                intent.getBooleanExtra(EXTRA_OPEN_CHAT, false) -> selectBottomMenu(BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER)
            }
        }
    }

    fun debugBindChatCount(totalCount: Int) {
        // The chat count text is bound only in debug mode; otherwise the call does nothing.
        if (ApplicationProvider.isDebugMode) {
            binding.ownerActionBottomView.bindOwnerChatTextView(totalCount)
        }
    }

    fun showPasswordVerificationDialog() {
        // Each call creates a new dialog and replaces the stored one, so password results dismiss
        // the most recent dialog.
        alertVerifOwnerDialog = AlertVerifOwnerDialog()
        val bundle = Bundle()
        fragmentArguments = bundle
        bundle.putInt(AlertVerifOwnerDialog.KEY_VERIFICATION_KEY, AlertVerifOwnerDialog.KEY_PASSWORD_VERIFICATION)
        if (!isFinishing) {
            val dialog = alertVerifOwnerDialog!!
            if (!dialog.isAdded && !dialog.isVisible && !dialog.isRemoving) {
                dialog.arguments = fragmentArguments
                // Not cancelable, so the owner can only leave it through the dialog's own actions,
                // which arrive as event-bus bundles.
                dialog.isCancelable = false
                dialog.show(supportFragmentManager, "DashboardOwnerActivity")
            }
        }
    }

    @VisibleForTesting
    fun openManageBooking() {
        // A logged-in owner who is not yet a pay user sees the onboarding; any other case returns
        // to the home tab.
        when (dabangApp.isLoggedInOwner && !MamiApp.sessionManager.isMamiPayUser) {
            true -> OnBoardingActivity.newIntent(
                this@DashboardOwnerActivity,
                redirectionSource = com.dormelor.pay.enums.RedirectionSourceEnum.HOMEPAGE,
            ).let { startActivity(it) }
            false -> selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
        }
    }

    override fun openOnBoardingAutoBBK(isFromNotification: Boolean, redirectionSource: String) {
        OnBoardingAutoBbkActivity.newIntent(
            context = this@DashboardOwnerActivity,
            isFromNotification = isFromNotification,
            redirectionSource = redirectionSource,
        ).let(::startActivity)
    }

    override fun showLoading() {
        // Loading is shown through the view model flag rather than a view here, so whatever
        // observes isLoading draws it.
        viewModel.isLoading.value = true
    }

    override fun dismissLoading() {
        viewModel.isLoading.value = false
    }

    override fun showLogOutDialog() {
        AlertDialog.Builder(this).apply {
            setCancelable(false)
            // Logout is not done directly; the button posts the logout key on the event bus for a
            // subscriber to act on.
            setPositiveButton("Logout") { _, _ ->
                EventBus.getDefault().post(Bundle().apply { putBoolean(KEY_OWNER_LOGOUT, true) })
            }
            setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }
            // The message differs for owners and for other users.
            if (dabangApp.isLoggedInOwner) {
                setMessage(getString(R.string.logout_message_owner))
            } else {
                setMessage(getString(R.string.logout_message_user))
            }
        }.run {
            // Shown only while the activity is not finishing.
            if (!this@DashboardOwnerActivity.isFinishing) show()
        }
    }

    override fun dismissLoginDialog() {
    }

    override fun getConnectionSendbirdManager(): ConnectionSendbirdManager {
        // Hands out the same manager that selectBottomMenu connects and disconnects, so fragments
        // see the same connection state.
        return sendbirdManager
    }

    override val screenName: String get() = AnalyticEventName.APP_OWNER_DASHBOARD.eventName
}
