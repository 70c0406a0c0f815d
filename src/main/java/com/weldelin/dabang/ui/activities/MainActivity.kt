/*
 * MainActivity is the tenant home screen: a ViewPager2 of five tab fragments driven by a custom
 * bottom navigation view. Tab clicks, activity results, permission results and view-model LiveData
 * all feed into navigateToPage. That method records the page in the view model, connects the chat
 * server only for the chat page, and then either selects a tab or sends a guest to login. onStart
 * wires the pager once, registerObserver binds the LiveData reactions, and onResume refreshes
 * session data, sends owners to their dashboard and checks the app version. One lazily built
 * ConnectionSendbirdManager is shared by navigation, pause, resume, destroy and the chat
 * fragments.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StatusValidationActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.openIntent
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.core.extensions.runDelayedUIJob
import com.weldelin.dabang.databinding.ActivityMainBinding
import com.weldelin.dabang.interfaces.DabangSendbirdConnection
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.chat.interfaces.MessageCountListener
import com.weldelin.dabang.feature.chat.interfaces.SendbirdConnectionProvider
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.MamiAdsDateHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.pagerAdapter.MainPager2Adapter
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.views.BottomNavigationView
import com.google.android.gms.appinvite.AppInvite
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MainActivityHandler
import unnamed.MainActivityInitTask

/**
 * Acts as the click listener for the update dialog, the receiver of unread-message totals, the
 * provider of the shared chat connection manager, and the target of notification count events.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(
    MainViewModel::class,
    ActivityMainBinding::inflate
),
    DialogInterface.OnClickListener,
    MessageCountListener,
    SendbirdConnectionProvider,
    NotificationUtils.EventListener {
    /**
     * The application is cast only on first use, through getDabangApp.
     */
    private val dabangApp = lazy { application as DabangApp }

    internal var modalView: DefaultModalCV? = null

    /**
     * Epoch millis of the last back press that showed the exit hint. It starts at 0, so the first
     * press on the home tab always shows the hint, because 0 + 2000 is in the past.
     */
    private var lastBackPressTime = 0L

    /**
     * Stays 0 until the version pop-up has been shown. Both the result launcher and onClick read
     * it, and only the value 21 changes their behaviour.
     */
    private var updateType = 0

    /**
     * Built on first show and reused afterwards. Both buttons call onClick on this activity, which
     * acts only on the positive one, so "later" just dismisses.
     */
    private val alertDialog = lazy {
        AlertDialog.Builder(this)
            .setTitle("Aplikasi Perlu Update")
            .setMessage("Update aplikasi Rumahin terbaru, agar kamu bisa lebih nyaman bernavigasi, melihat fitur-fitur baru di aplikasi dan mendapatkan informasi terbaru.")
            .setPositiveButton("Update", this)
            .setNegativeButton("Nanti Saja", this)
            .create()
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Under a forced update, a canceled result from the launched
     * screen shows the update dialog again.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            if (activityResult.resultCode == RESULT_CANCELED && updateType == 21) {
                getAlertDialog().show()
            }
        }

    /**
     * Makes the pager and navigation setup in onStart run once per activity instance rather than
     * on every start.
     */
    private var isFirstStart = true

    private val googleApiClient: GoogleApiClient? by lazy {
        GoogleApiClient.Builder(this)
            .addApi(Places.GEO_DATA_API)
            .addApi(Places.PLACE_DETECTION_API)
            .addApi(AppInvite.API).build()
    }

    /**
     * A single manager for the whole screen. Fragments reach it through
     * getConnectionSendbirdManager, so they share its connection and its state LiveData.
     */
    private val connectionSendbirdManager = lazy {
        ConnectionSendbirdManager()
    }

    /**
     * The positions here are the tab indexes used by selectTab: 0 explore, 1 wishlist, 2 my kos
     * (MY_KOS_INDEX), 3 chat and 4 profile. notifySendbirdConnected depends on chat staying at
     * index 3.
     */
    internal val fragments = lazy {
        arrayListOf(
            Fragments.buildHomeFragment(),
            Fragments.buildFavoriteTabFragment(),
            Fragments.buildMyKosFragment(),
            Fragments.buildMessageFragment(),
            Fragments.buildProfileFragment(),
        )
    }

    /**
     * The adapter wraps the same list instance, so the fragments found by index in
     * notifySendbirdConnected are the ones shown.
     */
    private val pagerAdapter = lazy {
        MainPager2Adapter(this, fragments.value)
    }

    private fun getDabangApp(): DabangApp {
        return dabangApp.value
    }

    private fun getAlertDialog(): AlertDialog {
        return alertDialog.value
    }

    private fun getSendbirdManager(): ConnectionSendbirdManager {
        return connectionSendbirdManager.value
    }

    /**
     * Runs on the main dispatcher in lifecycleScope, so it is cancelled when the activity is
     * destroyed. messageCount uses it to ask the server again when the pushed total is not
     * positive.
     */
    internal fun launchBackgroundJob(): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            viewModel.fetchUserUnreadMessageSendbirdCount()
        }
    }

    /**
     * Hands the current deep link data on to the dashboard. CLEAR_TASK together with NEW_TASK
     * empties the task, so back cannot return here, and finish closes this instance as well.
     */
    private fun openOwnerDashboard() {
        val intent = Intent(this, DashboardOwnerActivity::class.java)
        intent.data = getIntent()?.data
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Jumps straight to the page without animation. The navigation view is given the item id, not
     * the pager position.
     */
    fun selectTab(position: Int, selectItemId: Int) {
        with(binding) {
            mainViewPager.setCurrentItem(position, false)
            mainNavigationView.setSelected(selectItemId)
        }
    }

    /**
     * A positive total goes to unreadChatCount, which observeUnreadChatCount turns into the badge,
     * and is also saved in the session. A total of 0 or less stores nothing and refetches the
     * count instead; for example, total 0 leads to launchBackgroundJob.
     */
    override fun messageCount(total: Int) {
        logIfDebug("MainActivity On messageCount ... $total")
        if (total > 0) {
            viewModel.unreadChatCount.value = total
            DormeLorSession.unreadMessageSendbirdCount = total
            return
        }

        launchBackgroundJob()
    }

    /**
     * A null position means explore. currentPageId is set before the login check, so for a guest
     * it names the tapped tab even though the pager has not moved.
     */
    fun navigateToPage(position: Int?) {
        val currentPage = position ?: BottomNavigationView.ARG_EXPLORE
        viewModel.currentPageId = currentPage

        // Only the chat page keeps the chat server connected; choosing any other page disconnects
        // it.
        if (currentPage == BottomNavigationView.ARG_CHAT) {
            getSendbirdManager().connectServer()
        } else {
            getSendbirdManager().disconnectServer()
        }

        when (currentPage) {
            BottomNavigationView.ARG_EXPLORE -> {
                setStatusBarColor2(getColorFromAttr(R.attr.canvasOneColor))
                selectTab(0, BottomNavigationView.ARG_EXPLORE)
            }
            // Wishlist, chat, booking and profile need a logged-in user. Guests get the login
            // screen with a parameter that names the tab, and that parameter is matched again in
            // onActivityResult.
            BottomNavigationView.ARG_WISHLIST -> {
                if (getDabangApp().isLoggedInUser) {
                    setStatusBarColor2(getColorFromAttr(R.attr.canvasOneColor))
                    selectTab(1, BottomNavigationView.ARG_WISHLIST)
                } else {
                    startLoginActivity(loginParam = LoginParamEnum.FAVORITE)
                }
            }
            BottomNavigationView.ARG_CHAT -> {
                setStatusBarColor2(getColorFromAttr(R.attr.canvasOneColor))
                if (getDabangApp().isLoggedInUser) {
                    selectTab(3, BottomNavigationView.ARG_CHAT)
                } else {
                    startLoginActivity(loginParam = LoginParamEnum.CHAT)
                }
            }
            BottomNavigationView.ARG_BOOKING -> {
                if (getDabangApp().isLoggedInUser) {
                    setStatusBarColor2(getColorFromAttr(R.attr.canvasOneColor))
                    selectTab(2, BottomNavigationView.ARG_BOOKING)
                    // Tells the my-kos page to reload its data each time the tab is chosen.
                    viewModel.isReloadMyKos.value = true
                } else {
                    startLoginActivity(loginParam = LoginParamEnum.BOOKING)
                }
            }
            BottomNavigationView.ARG_PROFILE -> {
                if (getDabangApp().isLoggedInUser) {
                    setStatusBarColor2(getColorFromAttr(R.attr.canvasOneColor))
                    selectTab(4, BottomNavigationView.ARG_PROFILE)
                    // Choosing profile from the bar clears the from-profile flag that
                    // setBookingNavbarRedirection also resets.
                    viewModel.isFromProfilePage.value = false
                } else {
                    startLoginActivity()
                }

            }
        }
    }

    /**
     * The WhatsApp scheme is passed as an empty string when the view model has none. The result
     * comes back under ARG_SUCCESS_USER_LOGIN.
     */
    fun startLoginActivity(
        isStatusBarWhite: Boolean = false,
        loginParam: LoginParamEnum = LoginParamEnum.DEFAULT
    ) {
        val intent = LoginTenantActivity.newIntent(this, loginParam, isStatusBarWhite)
        intent.putExtra("extra_scheme_from_whatsapp", viewModel.schemeFromWhatsapp.value ?: "")
        startActivityForResult(intent, ARG_SUCCESS_USER_LOGIN)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Each request code has its own branch. Codes that match none of them are handed to the
        // base class.
        when (requestCode) {
            ARG_MAIN_NAVIGATION -> {
                // A missing extra yields 0, and a null data intent yields null, which
                // navigateToPage treats as explore.
                navigateToPage(data?.getIntExtra(EXTRA_MAIN_NAVIGATION, 0))
            }
            ARG_SUCCESS_USER_LOGIN -> {
                // Only a non-empty after-login tag takes action. Favourites are marked stale
                // before routing, so the wishlist reloads for the newly logged-in user.
                if (data?.getStringExtra("extra_after_success_login")
                        ?.isNotEmpty() == true
                ) {
                    HistoryFavoriteFragment.favoriteNeedRefresh = true

                    // Example: "fav" opens the wishlist and "afterlogin" opens explore. "chat"
                    // only sets a flag and does not change the tab here, while "booking" goes
                    // through isOpenMyKos, whose observer opens the booking tab.
                    when (data.getStringExtra("extra_after_success_login")
                        .orEmpty()) {
                        USER_PARAM_FAVORITE -> {
                            navigateToPage(BottomNavigationView.ARG_WISHLIST)
                        }
                        "chat" -> {
                            viewModel.isRedirectToChatMenu = true
                        }
                        "booking" -> {
                            viewModel.myKosRedirectSource.value = "user profile"
                            viewModel.isOpenMyKos.value = true
                        }
                        LoginParamEnum.PROFILE_TENANT.value -> {
                            navigateToPage(BottomNavigationView.ARG_PROFILE)
                        }
                        USER_PARAM_AFTER_LOGIN -> {
                            navigateToPage(BottomNavigationView.ARG_EXPLORE)
                        }
                    }
                }
            }
            // After the user comes back from location settings with GPS turned on, the location is
            // fetched. Its result is handed to MainActivityHandler before the explore tab is
            // shown.
            ARG_REQUEST_GPS_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK) {
                    LocationHelper.getUserLocation(this) {
                        MainActivityHandler(this, 0)(it)
                        navigateToPage(BottomNavigationView.ARG_EXPLORE)
                    }
                }
            }
            // An owner login that succeeded leaves the tenant screen for the owner dashboard.
            KEY_LOGIN_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK && getDabangApp().sessionManager.isLoginOwner) {
                    openOwnerDashboard()
                }
            }
            // Returning from the notification permission screen recomputes whether the permission
            // prompt is still needed.
            PermissionHelper.PERMISSION_NOTIFICATION -> {
                updateNotificationPermission()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Each press takes only the first step that applies, in this order: close the my-kos fake
     * door, close the my-kos cancel dialog, go back to explore from any other tab, then exit on a
     * second press.
     */
    override fun onBackPressed() {
        if (viewModel.isMyKosFakeDoorActive.value == true) {
            viewModel.isMyKosFakeDoorActive.value = false
        } else if (viewModel.isMyKosCancelDialogActive.value == true) {
            viewModel.isMyKosCancelDialogActive.value = false
        } else {
            if (binding.mainViewPager.currentItem > 0) {
                navigateToPage(BottomNavigationView.ARG_EXPLORE)
                return
            }

            // Example: a press at 10000 ms shows the hint and records 10000. A press at 11500
            // exits, because 12000 > 11500. A press at 12500 shows the hint again. The last-seen
            // time is saved before leaving.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                DormeLorSession.lastSeenTimeStamp = System.currentTimeMillis()
                super.onBackPressed()
                return
            }

            showErrorMessage(getString(R.string.msg_back_pressed))
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    /**
     * Only the positive button does anything. It opens the store page for this package, and under
     * a forced update (21) it also closes the screen. An optional update (22) leaves the screen
     * open.
     */
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            openPlaystore(getDabangApp().packageName)

            if (updateType == 21) {
                if (!this.isFinishing) {
                    finish()
                }
            }
        }
    }

    /**
     * The home-on-stack flag is set before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ApplicationProvider.setHomeActivityOnStack(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears the static notification listener that render set and the message count hook, so
     * neither keeps pointing at this destroyed activity. The chat connection handlers are closed
     * first.
     */
    override fun onDestroy() {
        if (googleApiClient?.isConnected == true) {
            googleApiClient?.disconnect()
        }
        getSendbirdManager().closeAllConnectionHandler()

        NotificationUtils.listener = null
        SendBirdUtils.setMessageCountSendbird(null)

        super.onDestroy()
    }

    /**
     * Deep link tracking and URI processing run only for intents that carry data. processIntent
     * runs for every new intent, including a null one.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent?.data != null) {
            trackDeeplink()

            viewModel.processUri(intent)
        }

        viewModel.processIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Guests are never connected, so only logged-in users need the disconnect. onResume reconnects
     * when the chat page is current.
     */
    override fun onPause() {
        if (getDabangApp().isLoggedInUser) {
            getSendbirdManager().disconnectServer()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Denied permissions do nothing. When permission is granted and GPS is off, the settings
        // dialog's result comes back under ARG_REQUEST_GPS_SETTINGS.
        when (requestCode) {
            0x64 -> {//FOR GPS
                if (LocationHelper.isGrantedOnResult(grantResults)) {
                    // Compared with false, so a null from isGpsEnabled takes the branch that
                    // fetches the location.
                    if (LocationHelper.isGpsEnabled(this) == false) {
                        LocationHelper.showLocationSettingDialog(this, ARG_REQUEST_GPS_SETTINGS)
                    } else {
                        LocationHelper.getUserLocation(this) {
                            MainActivityHandler(this, 0)(it)
                            navigateToPage(BottomNavigationView.ARG_EXPLORE)
                        }
                    }
                }
            }
        }
    }

    /**
     * A restored instance always lands on the explore tab, whatever tab was open before.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navigateToPage(BottomNavigationView.ARG_EXPLORE)
    }

    override fun onResume() {
        super.onResume()

        val dormeLorSession = DormeLorSession
        if (dormeLorSession.isLoggedInUser) {
            val agreementTimestamp = dormeLorSession.tenantAgreementTimeStamp
            // The tenant background is loaded when no agreement time is stored (0) or the stored
            // time is not from the same date. Because observeTenantAgreement stores the current
            // time on every response, this happens at most once per date unless the load fails.
            if (agreementTimestamp == 0L || !MamiAdsDateHelper.isSameDate(agreementTimestamp)) {
                viewModel.loadTenantBackground()
            }
        }

        // The profile item is drawn as selected only while profile is the current page.
        binding.mainNavigationView.renderProfileMenu(
            viewModel.currentPageId == BottomNavigationView.ARG_PROFILE
        )
        if (getDabangApp().isLoggedInUser) {
            val sendbirdToken = getDabangApp().sessionManager.sendbirdToken
            // The flag is cleared before the load starts, so later resumes do not reload unless
            // the token is still blank.
            if (sendbirdToken.isNullOrBlank() || dormeLorSession.isNeedToLoadTenantProfile) {
                dormeLorSession.isNeedToLoadTenantProfile = false
                viewModel.loadUserProfile()
            }
            // Reconnects only when the user is back on the chat page and the chat SDK reports that
            // it is not connected.
            if (viewModel.currentPageId == BottomNavigationView.ARG_CHAT && !ConnectionManager.isSendbirdConnected()) {
                if (viewModel.currentPageId == BottomNavigationView.ARG_CHAT) {
                    getSendbirdManager().connectServer()
                } else {
                    getSendbirdManager().disconnectServer()
                }

            }
        } else if (getDabangApp().isLoggedInOwner) {
            openOwnerDashboard()
        } else {
            // Guests are put back on explore and their chat badge is cleared.
            navigateToPage(BottomNavigationView.ARG_EXPLORE)
            binding.mainNavigationView.setVisibleUserChatBadge(0)
        }

        // The version check runs only in the production flavour. observeVersion shows the
        // resulting dialog at most once per instance.
        if (ApplicationProvider.isProductionFlavour) {
            viewModel.callAppVersionApi(getDabangApp().versionCode.toString())
        }

        updateNotificationPermission()

        // Resets the flag that marks a visit to the app settings screen, now that the user is
        // back.
        PermissionUtils.apply {
            if (isOpenApplicationSetting) {
                isOpenApplicationSetting = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFirstStart) {
            isFirstStart = false
            setStatusBarColor2(getColorFromAttr(R.attr.canvasOneColor))
            with(binding) {
                // A tab click navigates first and then clears the from-profile flag when the
                // booking tab was chosen.
                mainNavigationView.setEventClickListener(EventListener { position ->
                    navigateToPage(position)
                    setBookingNavbarRedirection(position)
                })
                // Posted to the view's queue, so the entries are added after the view is attached
                // and not during onStart.
                mainNavigationView.post {
                    mainNavigationView.addEntity()
                }
                // Keeps all five pages alive. Tab switches therefore do not recreate fragments,
                // and notifySendbirdConnected can reach the chat page.
                mainViewPager.offscreenPageLimit = fragments.value.size
                // Swiping is off, so the page changes only through selectTab.
                mainViewPager.isUserInputEnabled = false
                mainViewPager.adapter = pagerAdapter.value
            }
        }
    }

    /**
     * Coming to booking from the bar resets the flag that marks arrival from the profile page.
     */
    internal fun setBookingNavbarRedirection(position: Int?) {
        if (position == BottomNavigationView.ARG_BOOKING && viewModel.isFromProfilePage.value == true) {
            viewModel.isFromProfilePage.value = false
        }
    }

    internal fun trackDeeplink() {
        // Queued behind what is already posted, not held until the pager is attached (a view's post on the first
        // start runs only at its first frame, after the link's own tab was chosen).
        runDelayedUIJob {
            navigateToPage(BottomNavigationView.ARG_EXPLORE)
        }
    }

    /**
     * Runs whenever userProfileResponse emits. Tracking is sent only for a non-zero user id, and
     * an owner session leaves for the dashboard.
     */
    internal fun checkUserAuth() {
        if (getDabangApp().sessionManager.userId != 0) {
            getDabangApp().setTrackLoginUserMoEngage(getDabangApp().sessionManager.userId)
        }
        if (getDabangApp().isLoggedInOwner) {
            openOwnerDashboard()
        }
    }

    /**
     * The deferred link is used once: it is opened and then cleared, so later calls find it empty
     * and do nothing.
     */
    internal fun fetchFbDeferredLink() {
        val deferredLink = DormeLorSession.deferredLink.takeIf { it.isNotEmpty() }
        if (deferredLink != null) {
            openIntent(deferredLink)
            DormeLorSession.deferredLink = ""
        }
    }

    private fun isFromRequestBooking(): Boolean {
        // A missing extra yields -1, which never matches unless REQUEST_BOOKING is also -1.
        return intent.getIntExtra(StatusValidationActivity.TAG, -1) == StatusValidationActivity.REQUEST_BOOKING
    }

    /**
     * The messages are matched ignoring case. "sign-in is required." opens the owner or tenant
     * login depending on the session, and "invalid token" always opens the tenant login. Null and
     * any other message do nothing.
     */
    internal fun validateOpenLoginPage(message: String?) {
        if (message.equals("sign-in is required.", ignoreCase = true)) {
            if (BaseConfiguration.isLoggedInOwner) {
                startActivity(LoginOwnerActivity.newIntent(this))
                return
            }
            startActivity(LoginTenantActivity.newIntent(this, LoginParamEnum.DEFAULT, true))
            return
        }
        if (message.equals("invalid token", ignoreCase = true)) {
            startActivity(LoginTenantActivity.newIntent(this))
        }
    }

    /**
     * Each observe call is tied to this activity's lifecycle and gets the latest value once the
     * activity is active. Calling this twice adds a second observer to every LiveData, so each
     * event would then be handled twice.
     */
    internal fun registerObserver(): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            observeUnreadChatCount()
            observeUserProfile()
            observeIsChatTenantFragment()
            observeSchemeReview()
            observeDraftBookingMenu()
            observerLogout()
            observeUtmSource()
            observeDeeplink()
            observeLandingAction()
            observeIsTenantBookingList()
            observeIsUserFragment()
            observeSchemeVoucher()
            observeVersion()
            observeSendbirdConnectionState()
            observeNotificationWishList()
            observerMyKos()
            observeOpenSearchPoint()
            observeMamipoin()
            observeTenantAgreement()
            observeLoading()
            observeIsErrorLoadAppVersionApi()
        }
    }

    private fun observeUnreadChatCount() {
        // A null count is drawn as 0, both on the badge and in the debug label.
        viewModel.unreadChatCount.observe(this) { count ->
            binding.mainNavigationView.setVisibleUserChatBadge(count ?: 0)
            updateChatBadge(count ?: 0)
        }
    }

    private fun observeUserProfile() {
        // Works in two steps: the view model turns the raw API response into userProfileResponse,
        // and that emission triggers checkUserAuth.
        viewModel.userProfileApiResponse.observe(this) {
            viewModel.handleUserProfileApiResponse(it)
        }
        viewModel.userProfileResponse.observe(this) {
            checkUserAuth()
        }
    }

    private fun observeIsChatTenantFragment() {
        viewModel.isOpenTenantChat.observe(this) { isOpen ->
            if (isOpen == true) {
                navigateToPage(BottomNavigationView.ARG_CHAT)
            }
        }
    }

    private fun observeSchemeReview() {
        viewModel.schemeReview.observe(this) { scheme ->
            scheme?.let { openIntent(it) }
        }
    }

    private fun observeDraftBookingMenu() {
        // The booking redirect is skipped when this screen was opened by a booking request from
        // status validation.
        viewModel.isRedirectBookingMenu.observe(this) { isRedirect ->
            if (isRedirect == true && !isFromRequestBooking()) {
                navigateToPage(BottomNavigationView.ARG_BOOKING)
            }
        }
    }

    private fun observerLogout() {
        viewModel.isLogout.observe(this) { isLogout ->
            if (isLogout == true) {
                navigateToPage(BottomNavigationView.ARG_EXPLORE)
            }
        }
    }

    private fun observeUtmSource() {
        viewModel.utmSource.observe(this) {
            getDabangApp().sessionManager.landingCampaign = it
        }
    }

    private fun observeDeeplink() {
        // A scheme URI is opened as an intent string. A non-empty terminated-kos name opens the
        // booking tab.
        viewModel.schemeUri.observe(this) { uri ->
            uri?.let { openIntent(it.toString()) }
        }
        viewModel.terminateKosName.observe(this) { kosName ->
            if (!kosName.isNullOrEmpty()) {
                navigateToPage(BottomNavigationView.ARG_BOOKING)
            }
        }
    }

    private fun observeLandingAction() {
        viewModel.landingAction.observe(this) { action ->
            if (action != null) {
                navigateToPage(BottomNavigationView.ARG_EXPLORE)
            }
        }
    }

    private fun observeIsTenantBookingList() {
        viewModel.isOpenTenantBookingList.observe(this) { isOpen ->
            if (isOpen == true) {
                navigateToPage(BottomNavigationView.ARG_BOOKING)
            }
        }
    }

    private fun observeIsUserFragment() {
        viewModel.isOpenTenantProfile.observe(this) { isOpen ->
            if (isOpen == true) {
                navigateToPage(BottomNavigationView.ARG_PROFILE)
            }
        }
    }

    private fun observeSchemeVoucher() {
        viewModel.schemeVoucher.observe(this) { scheme ->
            scheme?.let { openIntent(it) }
        }
    }

    private fun observeVersion() {
        // The raw version response is turned into versionResponseLiveData by the view model, and
        // the pop-up logic below reacts to that.
        viewModel.checkVersionApiResponse.observe(this) {
            viewModel.handleVersionApiResponse(it)
        }
        viewModel.versionResponseLiveData.observe(this) { response ->
            // Only a version that asks for the pop-up (showPopup holds its title and message) shows it, and only
            // once for this screen (updateType still 0), not again at each resume's check; "force update" closes
            // the app on update (21).
            if (response?.version?.showPopup != null && updateType == 0) {
                updateType = if (response.version.updateType == "force update") 21 else 22
                getAlertDialog().show()
            }
        }
    }

    private fun observeSendbirdConnectionState() {
        // Each time the connected state arrives, the chat page is told it can load its data.
        getSendbirdManager().connectionState.observe(this) { isConnected ->
            if (isConnected == ConnectionSendbirdManager.KEY_SENDBIRD_CONNECTED) {
                notifySendbirdConnected()
            }
        }
    }

    private fun observeNotificationWishList() {
        viewModel.isNotificationToWishlist.observe(this) { isWishlist ->
            if (isWishlist == true) {
                navigateToPage(BottomNavigationView.ARG_WISHLIST)
            }
        }
    }

    private fun observerMyKos() {
        viewModel.isOpenMyKos.observe(this) { isOpen ->
            if (isOpen == true) {
                navigateToPage(BottomNavigationView.ARG_BOOKING)
            }
        }
    }

    private fun observeOpenSearchPoint() {
        viewModel.isOpenSearchPoint.observe(this) { isOpen ->
            if (isOpen == true) {
                navigateToPage(BottomNavigationView.ARG_EXPLORE)
            }
        }
        // A search-point request, a return from the voucher page and an explicit explore request
        // all end on the explore tab.
        viewModel.isFromVoucherPage.observe(this) { isFromVoucher ->
            if (isFromVoucher == true) {
                navigateToPage(BottomNavigationView.ARG_EXPLORE)
            }
        }
        viewModel.isOpenExplore.observe(this) { isOpen ->
            if (isOpen == true) {
                navigateToPage(BottomNavigationView.ARG_EXPLORE)
            }
        }
    }

    private fun observeMamipoin() {
        // Mamipoin deep links are routed by the text of their extra data in
        // handleMamipoinDeeplink.
        viewModel.schemeMamipoin.observe(this) { scheme ->
            scheme?.let { handleMamipoinDeeplink(it) }
        }
    }

    private fun observeTenantAgreement() {
        // The raw terms response is handled by the view model first, and that produces
        // tncLegalComplianceResponse.
        viewModel.tncLegalComplianceApiResponse.observe(this) {
            viewModel.handleTncLegalComplienceResponse(it)
        }
        viewModel.tncLegalComplianceResponse.observe(this) {
            // The terms open only when the server has no agreement time for the tenant yet.
            DormeLorSession.tenantAgreementTimeStamp = System.currentTimeMillis()
            if (it.timestamp == null) activityResultLauncher.launch(Intent(this, TermAndConditionActivity::class.java))
        }
    }

    private fun observeLoading() {
        // The navigation bar is disabled while a deep link loads; a null value counts as not
        // loading.
        viewModel.isLoadingDeeplink.observe(this) { isLoading ->
            binding.mainNavigationView.isEnabled = isLoading != true
        }
    }

    private fun observeIsErrorLoadAppVersionApi() {
        viewModel.isErrorLoadAppVersionApi.observe(this) { isError ->
            if (isError == true) {
                logIfDebug("Failed to load app version")
            }
        }
    }

    /**
     * Below API 23 nothing changes. Otherwise the visibility flags are replaced outright, not
     * combined, and the given value is used directly as the colour.
     */
    fun setStatusBarColor2(colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = ARG_STATUS_BAR_BLACK
            window.statusBarColor = colorId
        }
    }

    fun updateChatBadge(unreadChatBadge: Int) {
        // The number on the chat tab's label is drawn only in debug mode; the unread badge itself is
        // drawn by observeUnreadChatCount.
        if (ApplicationProvider.isDebugMode) {
            binding.mainNavigationView.bindChatTextView(unreadChatBadge)
        }
    }

    /**
     * The substrings are checked in order, so data containing both markers opens the
     * expired-points screen. Anything else goes to the landing page with the full string.
     */
    fun handleMamipoinDeeplink(extraData: String) {
        when {
            extraData.contains("user-point-expired") -> {
                PointInfoTenantActivity.startActivity(this)
            }
            extraData.contains("user-point-history") -> {
                startActivity(HistoryPointTenantActivity.onNewIntent(this))
            }
            else -> {
                LandingPageMamipoinTenantActivity.startActivityFromDeeplink(this, extraData)
            }
        }
    }

    /**
     * The notification listener is set before the init task runs, and onDestroy clears it. The
     * task receives this coroutine scope.
     */
    override fun render(): Job {
        return launch {
            NotificationUtils.listener = this@MainActivity
            MainActivityInitTask(this@MainActivity).invoke(this)
        }
    }

    internal fun updateNotificationPermission() {
        // The prompt is needed when the helper asks for it or when notifications are off.
        val isHasPermission: Boolean = PermissionHelper.isNotificationEnabled(this)
        viewModel.isNeedNotificationPermission.value =
            PermissionHelper.isNeedNotificationPermission(this) || !isHasPermission
    }

    /**
     * A notification event reloads the unclicked count through the application context.
     */
    override fun updateUnClickedCountMoeNotification() {
        viewModel.loadUnClickedCountMoeNotification(applicationContext)
    }

    /**
     * A notification event refetches the internal unread count.
     */
    override fun updateUnreadCountInternalNotification() {
        viewModel.getNotificationUnread()
    }

    override val screenClass: String get() = AnalyticEventName.VISIT_HOME_PAGE.eventName

    /**
     * Gives fragments the single manager that this screen connects and disconnects.
     */
    override fun getConnectionSendbirdManager(): ConnectionSendbirdManager {
        return getSendbirdManager()
    }

    /**
     * Called by the chat list as it scrolls (true at the top). This screen's layout holds no
     * reminder view and nothing in the tree gives it work to do.
     */
    fun showHideReminder(isShow: Boolean) {}

    /**
     * If the page at index 3 is not a GroupListChannelFragment, nothing happens. If it throws
     * IllegalStateException, the connected event goes instead to the static connection held by
     * SendBirdUtils, when one is set.
     */
    fun notifySendbirdConnected() {
        try {
            (fragments.value.getOrNull(
                index = 3
            ) as? GroupListChannelFragment)?.sendbirdConnected()
        } catch (e: IllegalStateException) {
            SendBirdUtils.dabangSendbirdConnection?.sendbirdConnected()
        }
    }

    override val screenName: String get() = AnalyticEventName.APP_HOME_PAGE.eventName

    /**
     * The request codes 100 to 104 are distinct from one another, which the branches of
     * onActivityResult depend on.
     */
    companion object {
        val TAG: String = "MainActivity"

        /**
         * Read by the chat list on a new message; nothing in the tree registers a listener here.
         */
        var dabangSendbirdConnection: DabangSendbirdConnection? = null

        const val ARG_MAIN_NAVIGATION = 101
        const val ARG_SUCCESS_USER_LOGIN = 102
        const val ARG_REQUEST_GPS_SETTINGS = 103
        const val ARG_STATUS_BAR_BLACK = 8192
        const val ARG_STATUS_BAR_WHITE = 0
        const val KEY_NOTIFICATION_ACTIVITY = 104
        const val USER_PARAM_FAVORITE = "fav"
        const val USER_PARAM_AFTER_LOGIN = "afterlogin"

        const val ARG_FORM_KOST = "addkostV2"

        const val EXTRA_MAIN_NAVIGATION = "extra_main_navigation"
        const val EXTRA_FROM_VOUCHER = "extra_from_voucher"
        const val EXTRA_FILTER_TYPE = "extra_filter_type"
        const val EXTRA_KEYWORD_LANDING = "extra_keyword_landing"
        const val EXTRA_FILTER_LANDING = "extra_filter_landing"
        const val EXTRA_SUB_FILTER_LANDING = "extra_sub_filter_landing"
        const val EXTRA_LOCATION_LANDING = "extra_location_landing"
        const val EXTRA_OPEN_CHAT = "extra_open_chat"
        const val EXTRA_OPEN_EXPLORE = "extra_open_home"
        const val EXTRA_OPEN_SEARCH_POINT = "extra_open_search_point"
        const val KEY_LOGIN_ACTIVITY = 100
        const val MY_KOS_INDEX = 2

        /**
         * Both boolean extras are always put, false by default. isClearTask also adds NEW_TASK, so
         * it works without isNewTask.
         */
        fun newIntent(
            context: Context,
            isOpenSearchPoint: Boolean = false,
            isOpenExplore: Boolean = false,
            isNewTask: Boolean = false,
            isClearTask: Boolean = false
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("extra_open_search_point", isOpenSearchPoint)
            intent.putExtra("extra_open_home", isOpenExplore)
            if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (isClearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * The voucher flag is read when the intent is processed, and a true value ends on the
         * explore tab through the isFromVoucherPage observer.
         */
        fun newIntentFromVoucher(context: Context, isFromVoucher: Boolean): Intent =
            Intent(context, MainActivity::class.java).putExtra(EXTRA_FROM_VOUCHER, isFromVoucher)
    }
}
