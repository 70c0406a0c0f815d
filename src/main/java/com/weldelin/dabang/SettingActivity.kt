/*
 * Runs the settings screen. The screen holds a menu list of notification, password and privacy
 * components, plus account deletion, app version and update, developer options and logout. Startup
 * runs through SettingActivityInitializer from render. Raw API results observed in
 * registerObserver are passed back to the view model's handlers, and the parsed results rebuild
 * entries in menuItems, which the shared menuSettingAdapter diffs. The notification entry sits at
 * index 0 and the password entry at index 2, so setupView must fill menuItems before those
 * observers fire. Notification toggles and owner password verification arrive as EventBus bundles
 * while the screen is resumed, and a successful password change or a forced logout ends in
 * openNewMainActivity.
 */
package com.weldelin.dabang

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.adapters.SettingNotifAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.databinding.ActivitySettingBinding
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.entities.UpdatePasswordEntity
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.DevSession
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.register.ValidatePasswordHelper
import com.weldelin.dabang.viewModels.SettingViewModel
import com.weldelin.dabang.views.LogoutDialog
import com.weldelin.dabang.views.components.DeleteAccountConfirmationCV
import com.weldelin.dabang.views.components.NotificationSettingCV
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.google.gson.JsonObject
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.SettingDeleteAccountBinder
import unnamed.SettingActivityInitializer
import unnamed.PrivacySettingToggleHandler
import kotlin.jvm.internal.Ref
import unnamed.SettingActivityCallback

/**
 * Of the LoginLogoutDialogBehaviour methods, only showLogOutDialog does anything here; the login
 * dialog methods are empty.
 */
@SuppressLint("all")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(
    SettingViewModel::class,
    ActivitySettingBinding::inflate
), LoginLogoutDialogBehaviour {

    companion object {

        const val KEY_CHANGE_PASSWORD: String = "key_change_password"
        const val KEY_LOGOUT: String = "key_logout"
        /**
         * Bundle keys read by onEvent: the notification key, the toggled row position and its new
         * state arrive together from the notification toggles.
         */
        const val KEY_NOTIF_DETAIL: String = "key_notif"
        const val KEY_VALUE_NOTIF_POSITION: String = "key_value_notif_position"
        const val KEY_VALUE_NOTIF_STATE: String = "key_value_notif_state"
        const val KEY_PURPOSE_DELETE_ACCOUNT: String = "user_deletion"
        const val KEY_LOGIN_ACTIVITY: Int = 321
        /**
         * Key of the notification setting whose isSelected value is mirrored into the session as
         * the chat notification flag.
         */
        const val KEY_APP_CHAT_RESPONSE: String = "app_chat"

    }

    /**
     * Cast on first use; this throws ClassCastException if the process application is not a
     * DabangApp.
     */
    internal val dabangApp: DabangApp by lazy {
        application as DabangApp
    }

    private val sendbirdManager: ConnectionSendbirdManager by lazy {
        ConnectionSendbirdManager()
    }

    @VisibleForTesting
    var notifAdapter: SettingNotifAdapter? = null
    var listNotif: List<SettingNotifEntity>? = null

    /**
     * Built when the activity is constructed, with the activity as its context; onDestroy releases
     * it before the activity is torn down.
     */
    private val passwordHelper =
        ValidatePasswordHelper().apply {
            setCurrentContext(this@SettingActivity)
        }

    @VisibleForTesting
    var keyNotif: String? = null
    @VisibleForTesting
    var stateNewNotif: Boolean = false
    @VisibleForTesting
    var notifValues: BooleanArray? = null
    @VisibleForTesting
    var dialogConfirmationDeleteAccount: DeleteAccountConfirmationCV? = null
    /**
     * Lateinit, so setUpdatePasswordSnackBar must run before onClickUpdatePassword or a password
     * response, or access throws UninitializedPropertyAccessException.
     */
    lateinit var updatePasswordSnackBar: MamiSnackbarView

    @VisibleForTesting
    val menuSettingAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also {
            binding.mainSettingRecyclerView.adapter = it
        }
    }
    /**
     * Backing list the adapter diffs against; positions matter, because observers replace items by
     * index (0 notification, 1 divider, 2 password).
     */
    private val menuItems = arrayListOf<Component<*>>()

    /**
     * Releases the password helper first, while the activity is still alive, and only then lets
     * the base class finish destruction.
     */
    override fun onDestroy() {
        passwordHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs the initializer inside the coroutine scope that BaseActivity provides for launch.
     */
    override fun render(): Job = launch {
        SettingActivityInitializer(this@SettingActivity).run()
    }

    /**
     * The two checks are independent: a logged-in user triggers both the social-auth check and the
     * notification fetch, while other logged-in sessions only fetch notifications.
     */
    internal fun loadSettingApi() {
        if (dabangApp.isLoggedInUser) {
            viewModel.checkUserAuthSocial()
        }
        if (dabangApp.isLoggedIn) {
            viewModel.getNotifSetting()
        }
    }

    /**
     * Each raw API response is passed back to the matching view model handle method, and separate
     * observers here react to the parsed results by hiding the loader and rebuilding menu items.
     */
    internal fun registerObserver() {
        viewModel.keyAction.observe(this) { hideLoadingView() }
        viewModel.userPrivacySettingApiResponse.observe(this) {
            viewModel.handleUserPrivacySettingResponse(it)
        }
        // Appends the privacy component after the fixed items rather than replacing one, then
        // re-diffs the whole list.
        viewModel.userPrivacySettingResponse.observe(this) {
            hideLoadingView()
            menuItems.add(createPrivacyComponent(it.privacySetting))
            menuSettingAdapter.diffCalculateAdapter(menuItems)
        }
        viewModel.sendUserPrivacySettingApiResponse.observe(this) {
            viewModel.handleSendUserPrivacySettingResponse(it)
        }
        viewModel.sendUserPrivacySettingResponse.observe(this) { hideLoadingView() }
        viewModel.registerDeviceApiResponse.observe(this) {
            viewModel.handleRegisterDeviceApiResponse(it)
        }
        // Completes the invalid-token path of intoNextActivity: once the device is registered, the
        // main screen opens with the stored key action.
        viewModel.registerDeviceResponse.observe(this) {
            openNewMainActivity(viewModel.keyAction.value)
        }
        viewModel.isLoading.observe(this) {
            if (it == true) showLoadingView() else hideLoadingView()
        }
        viewModel.appVersionApiResponse.observe(this) {
            viewModel.handleVersionApiResponse(it)
        }
        viewModel.versionResponse.observe(this) { bindVersionResponse(it) }
        viewModel.isErrorLoadAppVersionApi.observe(this) {
            if (it == true) binding.updateAppButton.visibility = View.GONE
        }
        viewModel.settingNotifApiResponse.observe(this) {
            viewModel.handleSettingNotifApiResponse(it)
        }
        // Stores the fetched list first, because both the chat flag and the rebuilt notification
        // component read listNotif.
        viewModel.settingNotifResponse.observe(this) {
            listNotif = it.settings
            saveChatNotifSetting(it.settings)
            updateNotif()
        }
        viewModel.updateSettingNotifApiResponse.observe(this) {
            viewModel.handleUpdateSettingNotifApiResponse(it)
        }
        // On success the current listNotif is saved again, so the chat flag follows the values
        // just sent.
        viewModel.updateSettingNotifResponse.observe(this) {
            hideLoadingView()
            saveChatNotifSetting(listNotif)
        }
        viewModel.updatePasswordApiResponse.observe(this) {
            viewModel.updatePasswordApiResponse(it)
        }
        // Owner responses carry a status flag and a single meta message, which is shown as the
        // old-password error; success clears the form, shows the snackbar and logs out.
        viewModel.updatePasswordResponse.observe(this) {
            hideLoadingView()
            if (!it.isStatus) return@observe showPasswordError(it.meta?.message, null)
            clearPassword()
            updatePasswordSnackBar.show()
            logoutAfterPasswordChange()
        }
        viewModel.updatePasswordTenantApiResponse.observe(this) {
            viewModel.handleUpdatePasswordTenantResponse(it)
        }
        // The tenant response splits its errors into old- and new-password messages, and both are
        // passed to the form.
        viewModel.updatePasswordTenantResponse.observe(this) {
            hideLoadingView()
            if (!it.status) return@observe showPasswordError(it.message?.oldPassword, it.message?.newPassword)
            clearPassword()
            updatePasswordSnackBar.show()
            logoutAfterPasswordChange()
        }
        viewModel.logoutApiResponse.observe(this) {
            viewModel.handleLogoutApiResponse(it)
        }
        viewModel.logoutResponse.observe(this) { logoutAction() }
        viewModel.isFailedLogOut.observe(this) { hideLoadingView() }
        viewModel.userAuthSocialApiResponse.observe(this) {
            viewModel.handleCheckUserAuthSocial(it)
        }
        // A true value (social login) rebuilds the password entry with isUser false; false or null
        // keeps it as a user password entry.
        viewModel.isUserAuthSocial.observe(this) {
            menuItems[2] = createPasswordMenuComponent(it != true)
            menuSettingAdapter.diffCalculateAdapter(menuItems)
        }
        viewModel.validateDeletionApiResponse.observe(this) {
            viewModel.handleValidateDeletionResponse(it)
        }
        viewModel.validateDeletionResponse.observe(this) {
            // An empty string marks a successful validation (the account can be deleted).
            renderDialogDeleteAccountConfirmation(it.isNullOrEmpty())
        }
        sendbirdManager.connectionState.observe(this) { handleSendbirdState(it) }
        // A connection error forces the logout API call only when the view model says a logout is
        // needed.
        sendbirdManager.connectionException.observe(this) {
            if (viewModel.isNeedLogoutAction()) viewModel.callLogoutApi()
        }
    }

    /**
     * Both texts come from remote config keys, so an empty config value leaves the label blank.
     */
    internal fun setRemoteConfig() {
        with(binding) {
            appVersionTextView.setTextColor(ColorPalette.SILVER)
            appVersionTextView.text = dabangApp.remoteConfig.getString("setting_versi_app_text")
            updateAppButton.bind { buttonText = getString(R.string.action_update_app) }
        }
    }

    internal fun setUpdatePasswordSnackBar() {
        val title = getString(R.string.msg_change_password_succeed)
        // Anchored to the main setting view and shown with an indefinite duration, so it stays
        // until closed or until the next update attempt dismisses it.
        updatePasswordSnackBar = MamiSnackbarView(this, binding.mainSettingView).apply {
            setTitle(title)
            setDuration(SnackbarDurationEnum.INDEFINITE)
            setVisibleClose(true)
        }
    }

    internal fun setVersionNameText() {
        // Writes a fixed version text rather than reading the package version; setupView writes
        // the same text again.
        binding.appVersionNameTextView.text = "25.46.0"
    }

    internal fun setupOptionServer() {
        with(binding) {
            // Visibility follows the debug check, and the return below stops release builds from
            // binding the button at all.
            btnDeveloperOptions.visibility =
                if (ApplicationProvider.isDebugMode()) View.VISIBLE else View.GONE
            if (!ApplicationProvider.isDebugMode()) return
            btnDeveloperOptions.bind { buttonText = getString(R.string.title_developer_options) }
            // Opens the developer options screen by class name through the reflection helper, so
            // no compile-time reference to that class is needed.
            btnDeveloperOptions.bind { onClickListener = { launchReflectionActivity("com.weldelin.dabang.dev.DevOptionsActivity") } }
        }
    }

    /**
     * Styles the static views and then seeds menuItems in a fixed order. Notification is at 0, its
     * divider at 1 and the password entry at 2, and later index-based replacements depend on this
     * order.
     */
    internal fun setupView() {
        with(binding) {
            appVersionNameTextView.text = "25.46.0"
            mainSettingRecyclerView.apply {
                background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                }
                // Menu items are laid out inside the scrolling page, so the list itself never scrolls
                layoutManager = object : LinearLayoutManager(this@SettingActivity) {
                    override fun canScrollVertically(): Boolean = false
                }
            }
            titleDeleteTextView.bind { text = getString(R.string.title_delete_account) }
            menuDeleteView.apply {
                background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                }
                // Tapping delete only asks the server to validate; the confirmation dialog opens
                // from validateDeletionResponse.
                setOnClickListener { viewModel.validateDeletion() }
            }
            settingToolbarView.bind {
                titleToolbar = dabangApp.remoteConfig.getString("setting_title_text")
                onBackListener = { finish() }
            }
            appVersionNameTextView.setTextColor(ColorPalette.SILVER)
            updateAppButton.setOnClickListener { showUpdateApp() }
        }
        menuItems.add(createNotificationSettingComponent())
        menuItems.add(createDividerView("notification_key"))
        // Starts as a user password entry until isUserAuthSocial reports otherwise.
        menuItems.add(createPasswordMenuComponent(true))
        // The divider after the password entry is added only for logged-in users, so it can shift
        // where the privacy component lands.
        if (DormeLorSession.isLoggedInUser) {
            menuItems.add(createDividerView("password_key"))
        }
        menuSettingAdapter.diffCalculateAdapter(menuItems)
    }

    /**
     * The id is folded into the identifier, so the notification and password dividers stay
     * distinct items; for example, "password_key" gives "notif_divider password_key".
     */
    private fun createDividerView(id: String): Component<*> {

        val view = Component<DividerCV>(
            DividerCV::class.java.hashCode(),
            { context: Context ->
                DividerCV(context)
            },
        ).onAttached {
            it.bind { }
        }.onDetached { it.unbind() }

        return view.setIdentifier("notif_divider $id")
    }

    /**
     * Reads listNotif when the view is attached, not when the component is built, so the current
     * list is what gets bound.
     */
    private fun createNotificationSettingComponent(): Component<*> {

        val view = Component<NotificationSettingCV>(
            NotificationSettingCV::class.java.hashCode(),
            { context: Context ->
                NotificationSettingCV(context)
            },
        ).onAttached {
            it.bind {
                listSettingNotif = listNotif
                checkedNotifListener = SettingActivityCallback(this@SettingActivity, 0)
            }
        }.onDetached { it.unbind() }

        // The identifier changes with the list size: null gives "notification_component 0", and
        // three settings give "notification_component 3".
        return view.setIdentifier("notification_component ${listNotif?.size ?: 0}")
    }

    /** The privacy toggles (SettingActivityHandler case 19); each switch sends the setting with its new value. */
    private fun createPrivacyComponent(privacySetting: PrivacySettingModel?): Component<*> {
        // Mutable holders shared with each toggle handler, seeded from the model; a missing model
        // or a null field starts as false.
        val personal = Ref.BooleanRef().apply { element = privacySetting?.personalInformationStatus ?: false }
        val activity = Ref.BooleanRef().apply { element = privacySetting?.activityHistoryStatus ?: false }
        val search = Ref.BooleanRef().apply { element = privacySetting?.searchHistoryStatus ?: false }
        return Component<TenantPrivacyPolicyCV>(
            TenantPrivacyPolicyCV::class.java.hashCode(),
            { context: Context -> TenantPrivacyPolicyCV(context) },
        ).onAttached {
            it.bind {
                privacySettingModel = privacySetting
                personalInformationSwitchListener = PrivacySettingToggleHandler(personal, this@SettingActivity, 0)
                activityInformationSwitchListener = PrivacySettingToggleHandler(activity, this@SettingActivity, 1)
                searchHistorySwitchListener = PrivacySettingToggleHandler(search, this@SettingActivity, 2)
            }
        }.onDetached { it.unbind() }.setIdentifier(
            "menu_component_privacy ${personal.element} ${activity.element} ${search.element}"
        )
    }

    /**
     * The collapse flag is handed to the binder along with isUser; showPasswordError passes false,
     * and every other call keeps the default true.
     */
    private fun createPasswordMenuComponent(isUser: Boolean, collapse: Boolean = true): Component<*> {

        return Component<PasswordSettingCV>(
            PasswordSettingCV::class.java.hashCode(),
            { context: Context ->
                PasswordSettingCV(context)
            },
        ).onAttached {
            it.bind {
                isUserPassword = isUser
                // The fields report to the view model, which the update reads; a refusal's error
                // shows under the old password, with the section open (collapse false).
                SettingDeleteAccountBinder(collapse, this@SettingActivity, 1).invoke(this)
            }
        }.onDetached { it.unbind() }.setIdentifier(
            "password_component ${viewModel.oldPasswordError}"
        )
    }

    @VisibleForTesting
    fun onClickUpdatePassword() {
        updatePasswordSnackBar.dismiss()
        this@SettingActivity.hideKeyboard()
        val ownerEntity = UpdatePasswordEntity()
        ownerEntity.oldPassword =
            dabangApp.hashingPassword(
                this@SettingActivity.viewModel.oldPassword
            )
        ownerEntity.newPassword =
            dabangApp.hashingPassword(
                this@SettingActivity.viewModel.newPassword
            )
        if (dabangApp.isLoggedInOwner) {
            this@SettingActivity.viewModel.updatePasswordOwner(ownerEntity)
            return
        }
        this@SettingActivity.viewModel.updatePasswordTenant(ownerEntity)
    }

    /** A refused change: the server's errors show on the form (SettingActivityHandler cases 3 and 27). */
    private fun showPasswordError(oldPasswordError: String?, newPasswordError: String?) {
        viewModel.oldPasswordError = oldPasswordError
        viewModel.newPasswordError = newPasswordError
        menuItems[2] = createPasswordMenuComponent(true, false)
        menuSettingAdapter.diffCalculateAdapter(menuItems)
    }

    /** The new password is used from the next login on; MainActivity asks for it (isChangePassword). */
    private fun logoutAfterPasswordChange() {
        viewModel.isChangePassword = true
        logoutAction()
    }

    /**
     * Delivered only between onResume and onPause, since registration happens on resume and
     * removal on pause.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        LogHelper.e("onEvent: BUNDLE ${bundle.keySet()}")
        val hasNotifValuePosition = bundle.containsKey(KEY_VALUE_NOTIF_POSITION)
        val hasNotifValueState = bundle.containsKey(KEY_VALUE_NOTIF_STATE)

        if (hasNotifValuePosition && hasNotifValueState) {
            val position = bundle.getInt(KEY_VALUE_NOTIF_POSITION)
            stateNewNotif = bundle.getBoolean(
                KEY_VALUE_NOTIF_STATE
            )
            keyNotif = bundle.getString(KEY_NOTIF_DETAIL)
            // Only the slot whose index equals the position changes; a position outside the array
            // leaves every slot as it was.
            for (index in notifValues!!.indices) {
                if (index == position) notifValues!![index] = stateNewNotif
            }
            // A null listNotif gives a null object, and the toast path is taken instead of a
            // request.
            val settingObject = generateSettingObject(listNotif)
            if (settingObject != null) {
                showLoadingView()
                viewModel.updateSettingNotif(settingObject)
                return
            }
            showToast("Gagal menyimpan pengaturan notifikasi ...")
            return
        }

        if (bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_OLD_PASSWORD) &&
            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_NEW_PASSWORD)
        ) {
            val oldPassword =
                bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_OLD_PASSWORD)
            val newPassword =
                bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_NEW_PASSWORD)

            // Both values are hashed the same way as in onClickUpdatePassword, and the request
            // always goes to the owner endpoint.
            val ownerEntity = UpdatePasswordEntity().apply {
                this.newPassword = dabangApp.hashingPassword(newPassword)
                this.oldPassword = dabangApp.hashingPassword(oldPassword)
            }

            viewModel.updatePasswordOwner(ownerEntity)
            showLoadingView()
        }
    }

    /**
     * Unregistering here pairs with the guarded register in onResume, and the chat connection is
     * closed while the screen is in the background.
     */
    override fun onPause() {
        EventBus.getDefault().unregister(this)
        sendbirdManager.disconnectServer()
        super.onPause()
    }

    override fun onResume() {
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Reconnects only when a token exists and the connection manager reports no live
        // connection.
        if (sendbirdManager.token.isNotBlank() && !ConnectionManager.isSendbirdConnected()) {
            sendbirdManager.connectServer()
        }
        // The version check runs only in the production flavour, so other flavours never change
        // the update button from this source.
        if (ApplicationProvider.isProductionFlavour())
            viewModel.getAppVersion(dabangApp.versionCode.toString())
        super.onResume()
    }

    @VisibleForTesting
    fun generateSettingObject(listNotif: List<SettingNotifEntity>?): JsonObject? {
        if (listNotif == null) return null
        val size = listNotif.size

        val settingObject = JsonObject()
        val rootObject = JsonObject()

        for (i in 0 until size) {
            settingObject.addProperty(listNotif.get(i).key, listNotif.get(i).isSelected)
        }
        rootObject.add("settings", settingObject)

        return rootObject
    }

    @VisibleForTesting
    fun handleSendbirdState(state: Int) {
        if (state == 2 && viewModel.isNeedLogoutAction()) {
            BaseConfiguration.isLoggedInOwner = dabangApp.isLoggedInOwner
            viewModel.callLogoutApi()
        }
    }

    /**
     * An "invalid token" key action first registers the device, and the main screen opens later
     * from registerDeviceResponse; any other value opens it at once. The sign-in flag is reset in
     * both branches.
     */
    fun intoNextActivity() {

        if (viewModel.keyAction.value == "invalid token") {
            val deviceDetailEntity = DeviceDetailEntity()
            deviceDetailEntity.setAppVersionCode(dabangApp.versionCode)
            deviceDetailEntity.setDeviceEmail(dabangApp.deviceEmail)
            deviceDetailEntity.setDeviceIdentifier(dabangApp.androidId)
            deviceDetailEntity.setDeviceModel(dabangApp.deviceName)
            deviceDetailEntity.setDevicePlatform("android")
            deviceDetailEntity.setDevicePlatformVersionCode(dabangApp.devicePlatformVersionCode)

            ApplicationIdentification.getUUID { uuid ->
                deviceDetailEntity.setDeviceUuid(uuid)
            }
            viewModel.registerDevice(deviceDetailEntity)
        } else {
            openNewMainActivity(viewModel.keyAction.value)
        }

        ErrorResponseHandler.Companion.isSignInExecuted = false
    }

    /**
     * Tracks the logout and resets session data, using the isUser value, where null counts as
     * false. In debug builds with no server selected, moving on is delayed through delayedProcess.
     */
    fun logoutAction() {
        AuthService.trackLogOutEvent(dabangApp, this@SettingActivity, viewModel.isUser.value == true, true)
        AuthService.resetData(dabangApp, this@SettingActivity, viewModel.isUser.value == true)
        viewModel.isLoading.value = false
        if (ApplicationProvider.isDebugMode() && !DevSession.isServerSelected) {
            delayedProcess { intoNextActivity() }
        } else {
            intoNextActivity()
        }
    }

    @VisibleForTesting
    fun openNewMainActivity(key_action: String? = null) {
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            putExtra(ErrorResponseHandler.KEY_SETTING_ACTION, key_action)
            putExtra(KEY_LOGOUT, true)
            putExtra(KEY_CHANGE_PASSWORD, viewModel.isChangePassword)
            overridePendingTransition(0, 0)
            // The comparison is exact and case-sensitive. "sign-in is required." or "invalid
            // token" starts a fresh task and copies the owner flag, while anything else, including
            // null, only clears the stack above MainActivity.
            if (key_action.equals("sign-in is required.", ignoreCase = false) || (
                        key_action.equals(
                            "invalid token",
                            ignoreCase = false
                        )
                    )
            ) {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                BaseConfiguration.isLoggedInOwner = dabangApp.isLoggedInOwner
            } else
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        finishAffinity()
        startActivity(mainIntent)
    }

    override fun showLoginDialog() {}
    override fun showLogOutDialog() {
        LogoutDialog().apply {
            setOnLogOutListener {
                logoutAction()
            }
        }.show(supportFragmentManager)
    }

    override fun dismissLoginDialog() {}

    /**
     * Looks up the "app_chat" entry; a null or empty list, or a list without that key, stores
     * false as the chat notification flag.
     */
    fun saveChatNotifSetting(list: List<SettingNotifEntity>?) {
        val listIsNotNullAndEmpty = !list.isNullOrEmpty()

        val chatSetting = if (listIsNotNullAndEmpty)
            list?.firstOrNull { it.key == KEY_APP_CHAT_RESPONSE } else null

        dabangApp.sessionManager
            .setIsChatEnabledNotification(chatSetting?.isSelected ?: false)
    }

    @VisibleForTesting
    fun clearPassword() {
        viewModel.oldPassword = ""
        viewModel.oldPasswordError = ""
        viewModel.newPassword = ""
        viewModel.newPasswordError = ""
        viewModel.confirmPassword = ""
    }

    @VisibleForTesting
    fun updateNotif() {
        val notificationComponent = createNotificationSettingComponent()
        menuItems[0] = notificationComponent

        menuSettingAdapter.diffCalculateAdapter(menuItems)
    }

    @VisibleForTesting
    fun bindVersionResponse(it: VersionResponse?) {
        if (it == null) return
        val binding = binding ?: return

        dabangApp.sessionManager?.webVersion = it.getWebVersion()
        dabangApp.isUpdateChecked = true

        val versionCodeEntity = it.getVersion()
        val updateCondition = versionCodeEntity.getUpdateType() != "none" ||
                versionCodeEntity.getShowPopup() != null ||
                versionCodeEntity.getShowNotif() != null

        binding.updateAppButton.visibility = if (updateCondition) View.VISIBLE else View.GONE
    }

    fun showUpdateApp() {
        // Opens the store page for this app's package; a null package name does nothing.
        dabangApp.packageName?.let { this@SettingActivity.openPlaystore(it) }
    }

    @VisibleForTesting
    fun renderDialogDeleteAccountConfirmation(isCanDelete: Boolean) {
        dialogConfirmationDeleteAccount = DeleteAccountConfirmationCV.create {
            // The texts by role and outcome; a refusal shows the server's reason.
            SettingDeleteAccountBinder(isCanDelete, this@SettingActivity, 0).invoke(this)
        }
        dialogConfirmationDeleteAccount?.showNow(supportFragmentManager, null)
    }

    /**
     * Visibility of the shared overlay is driven by the isLoading observer as well as by direct
     * calls around each request.
     */
    fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        binding.loadingView.visibility = View.GONE
    }
}
