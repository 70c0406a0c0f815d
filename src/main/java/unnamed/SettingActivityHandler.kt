/*
 * Routes callbacks from the settings screen to per-case logic chosen by a fixed integer: each
 * instance captures the activity and a case number, and invoke casts its argument to the type that
 * case expects. The cases fall into three groups. Some forward raw API responses to the activity's
 * view model. Some react to parsed results by updating menu items, notification lists and dialogs,
 * or by logging out. The rest fill in UI component State objects before they render. Many cases
 * read and write the activity's shared menuItems list and then push it to menuSettingAdapter
 * through diffCalculateAdapter. A case number with no branch, such as 29, falls to the else
 * branch, which opens SplashActivity.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.core.dabang.responses.LogoutResponse
import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.chat.models.SendBirdErrorCodes
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.network.responses.PrivacySettingResponse
import com.weldelin.dabang.network.responses.SettingNotifResponse
import com.weldelin.dabang.network.responses.UpdatePasswordResponse
import com.weldelin.dabang.views.components.NotificationSettingCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.Gson
import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback for [SettingActivity]; [caseId] selects which handler runs.
 */
class SettingActivityHandler(
    @JvmField val activity: SettingActivity,
    @JvmField val caseId: Int
) : (Any?) -> Unit {

    /**
     * Casts o to the type the selected case expects. Nullable casts such as as Int? let null
     * through to the case's own null check. The non-null casts used for State objects throw if o
     * is null. A value of another type throws ClassCastException in either form.
     */
    override fun invoke(o: Any?) {
        when (caseId) {
            0 -> {
                val state = o as Int?
                if (state != null) {
                    activity.handleSendbirdState(state)
                }
            }
            1 -> {
                val exception = o as SendbirdException?
                if (exception != null) {
                    // Timeouts are recognized only by the text "timeout", matched
                    // case-insensitively anywhere in the exception's string form. A reconnect is
                    // attempted only when a token is present and the connection is down, so a
                    // timeout while connected does nothing. The deactivated-user code logs out,
                    // and every other Sendbird error is ignored.
                    if (exception.toString().contains("timeout", true)) {
                        if (activity.sendbirdManager.token.isNotBlank() && !ConnectionManager.isSendbirdConnected()) {
                            activity.sendbirdManager.connectServer()
                        }
                    } else if (exception.code == SendBirdErrorCodes.USER_DEACTIVATED.code) {
                        activity.logoutAction()
                    }
                }
            }
            2 -> {
                // Raw responses are handed to the view model as they are; null is dropped here
                // rather than forwarded.
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleUpdatePasswordTenantResponse(response)
                }
            }
            3 -> {
                val response = o as UpdatePasswordResponse?
                if (response != null) {
                    // Success clears the fields, shows the snackbar, marks the password as changed
                    // and logs out. Failure shows the field errors, but only when a message object
                    // is present.
                    if (response.status) {
                        activity.clearPassword()
                        activity.updatePasswordSnackBar.show()
                        activity.viewModel.setChangePassword(true)
                        activity.logoutAction()
                    } else {
                        val message = response.message
                        val menuItems = activity.menuItems
                        if (message != null) {
                            activity.viewModel.setOldPasswordError(message.oldPassword)
                            activity.viewModel.setNewPasswordError(message.newPassword)
                            // Index 2 of menuItems is replaced with a freshly built password
                            // component, so the diff adapter sees a changed item and redraws it
                            // with the new errors. This relies on the password entry sitting at
                            // position 2.
                            menuItems[2] = activity.createPasswordMenuComponent(false)
                            activity.menuSettingAdapter.diffCalculateAdapter(menuItems)
                        }
                    }
                    // Runs after either branch, passing the status flag; the safe call skips
                    // tracking when trackingHelper is null.
                    activity.dabangApp.trackingHelper?.trackUserUpdatePasswordSucceed(response.status)
                }
            }
            4 -> {
                // Mutates the caller's State object in place to style the delete-account label;
                // nothing is returned.
                val state = o as TextViewCV.State
                state.textColor = ColorPalette.TUNDORA
                state.text = activity.getString(R.string.label_delete_account)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.componentMargin = Rectangle(Spacing.x16)
            }
            5 -> {
                val state = o as TitleNavBarCV.State
                // The toolbar title is whatever string remote config holds for
                // "setting_title_text" when this runs.
                state.titleToolbar = activity.dabangApp.remoteConfig.getString("setting_title_text")
                state.showDivider = true
                state.onBackListener = SettingActionLambda(activity, 4)
            }
            6 -> {
                activity.showUpdateApp()
            }
            7 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleVersionApiResponse(response)
                }
            }
            8 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleLogoutApiResponse(response)
                }
            }
            9 -> {
                val response = o as LogoutResponse?
                if (response != null) {
                    // Loading is raised first, then the session tracker is reset to an empty
                    // string and all posted notifications are cancelled. Only after that is
                    // Sendbird logged out, with a SettingActivityCallback of case 1 as its
                    // callback.
                    activity.viewModel.isLoading.value = true
                    DormeLorSession.sessionTracker = ""
                    NotificationManagerCompat.from(activity).cancelAll()
                    SendBirdUtils.logoutSendBird(SettingActivityCallback(activity, 1))
                }
            }
            10 -> {
                // Expects a non-null Boolean; a null value makes the !! below throw
                // NullPointerException. The user flag is true only when isUser holds true, so a
                // null isUser counts as false.
                val value = o as Boolean?
                AuthService.trackLogOutEvent(
                    activity.dabangApp,
                    activity,
                    activity.viewModel.isUser.value == true,
                    value!!
                )
            }
            11 -> {
                // Uses the v3 ApiResponse type, as cases 18, 20 and 21 do, unlike the older type
                // in cases 2, 7, 8, 16, 23 and 26.
                val response = o as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                if (response != null) {
                    activity.viewModel.handleValidateDeletionResponse(response)
                }
            }
            12 -> {
                // The confirmation dialog receives whether the text is null or empty, as judged by
                // the imported isNullOrEmpty helper.
                val text = o as String?
                activity.renderDialogDeleteAccountConfirmation(text.isNullOrEmpty())
            }
            13 -> {
                val state = o as NotificationSettingCV.State
                // Binds the activity's current listNotif, which case 24 rebuilds; a bind that runs
                // earlier shows whatever list the activity held at that moment.
                state.listSettingNotif = activity.listNotif
                state.checkedNotifListener = SettingActivityCallback(activity, 0)
            }
            14 -> {
                activity.bindVersionResponse(o as VersionResponse?)
            }
            15 -> {
                // Null is treated like false, so the loading view is hidden unless the value is
                // exactly true.
                val isLoading = o as Boolean?
                if (isLoading == true) {
                    activity.showLoadingView()
                } else {
                    activity.hideLoadingView()
                }
            }
            16 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleCheckUserAuthSocial(response)
                }
            }
            17 -> {
                val isSocialAuth = o as Boolean?
                if (isSocialAuth != null) {
                    val menuItems = activity.menuItems
                    // Only true changes anything. The password entry and its "password_key"
                    // divider are removed by equality with newly built copies. MutableList.remove
                    // deletes the first equal element and leaves the list unchanged when none
                    // matches, so the result depends on how these components compare.
                    if (isSocialAuth) {
                        menuItems.remove(activity.createPasswordMenuComponent(true))
                        menuItems.remove(SettingActivity.createDividerView("password_key"))
                        activity.menuSettingAdapter.diffCalculateAdapter(menuItems)
                    }
                }
            }
            18 -> {
                val response = o as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                if (response != null) {
                    activity.viewModel.handleUserPrivacySettingResponse(response)
                }
            }
            19 -> {
                val menuItems = activity.menuItems
                val response = o as PrivacySettingResponse?
                if (response != null) {
                    val privacySetting = response.privacySetting
                    // Each status falls back to false when privacySetting or the field is null.
                    // The values sit in Ref.BooleanRef holders, so the same mutable instances go
                    // to DashboardComponentStateInit and are read for the identifier below.
                    val personalInformationStatus = Ref.BooleanRef()
                    personalInformationStatus.element = privacySetting?.personalInformationStatus ?: false
                    val activityHistoryStatus = Ref.BooleanRef()
                    activityHistoryStatus.element = privacySetting?.activityHistoryStatus ?: false
                    val searchHistoryStatus = Ref.BooleanRef()
                    searchHistoryStatus.element = privacySetting?.searchHistoryStatus ?: false
                    val stateInit = DashboardComponentStateInit(
                        privacySetting,
                        activity,
                        personalInformationStatus,
                        activityHistoryStatus,
                        searchHistoryStatus,
                        9
                    )
                    // The class hash code is the component's first argument, so every privacy
                    // component built here gets the same value.
                    val hashCode = TenantPrivacyPolicyCV::class.java.hashCode()
                    // The identifier joins the three flags as read at this point. For example, a
                    // null privacySetting yields "menu_component_privacy false false false", and
                    // each other combination gives a different identifier. The component is
                    // appended, so every call adds another entry to menuItems.
                    menuItems.add(
                        Component(hashCode) { context: Context -> TenantPrivacyPolicyCV(context) }
                            .onAttached { it.bind(stateInit) }
                            .onDetached { it.unbind() }
                            .setIdentifier(
                                "menu_component_privacy " + personalInformationStatus.element + " " +
                                    activityHistoryStatus.element + " " + searchHistoryStatus.element
                            )
                    )
                    activity.menuSettingAdapter.diffCalculateAdapter(menuItems)
                }
            }
            20 -> {
                val response = o as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                if (response != null) {
                    activity.viewModel.handleSendUserPrivacySettingResponse(response)
                }
            }
            21 -> {
                val response = o as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                if (response != null) {
                    // The message names the privacy field that changed and whether it is now open
                    // or secret: the title, a space, then the status. For example, an active
                    // "search_history_status" gives the search-history title followed by the open
                    // text. Any other field name yields null, and no message is posted.
                    val currentInformationStatus = activity.viewModel.currentInformationStatus
                    val title: String
                    val status: String
                    val message: String? = when (currentInformationStatus) {
                        "personal_information_status" -> {
                            if (activity.viewModel.isActiveCurrentInformationStatus()) {
                                title = activity.getString(R.string.title_current_personal_information)
                                status = activity.getString(R.string.msg_open)
                            } else {
                                title = activity.getString(R.string.title_current_personal_information)
                                status = activity.getString(R.string.msg_secret)
                            }
                            title + " " + status
                        }
                        "activity_history_status" -> {
                            if (activity.viewModel.isActiveCurrentInformationStatus()) {
                                title = activity.getString(R.string.title_activity_history)
                                status = activity.getString(R.string.msg_open)
                            } else {
                                title = activity.getString(R.string.title_activity_history)
                                status = activity.getString(R.string.msg_secret)
                            }
                            title + " " + status
                        }
                        "search_history_status" -> {
                            if (activity.viewModel.isActiveCurrentInformationStatus()) {
                                title = activity.getString(R.string.title_search_history)
                                status = activity.getString(R.string.msg_open)
                            } else {
                                title = activity.getString(R.string.title_search_history)
                                status = activity.getString(R.string.msg_secret)
                            }
                            title + " " + status
                        }
                        else -> null
                    }
                    if (message != null) {
                        (activity.viewModel.message as MutableLiveData<String>).value = message
                    }
                }
            }
            22 -> {
                val state = o as ButtonCV.State
                // The button label is whatever remote config holds for "setting_update_text" when
                // this runs.
                state.buttonText = activity.dabangApp.remoteConfig.getString("setting_update_text")
            }
            23 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleSettingNotifApiResponse(response)
                }
            }
            24 -> {
                val response = o as SettingNotifResponse?
                if (response != null) {
                    response.user
                    // The response is serialized with Gson into
                    // sessionManager.settingNotifResponse, and that stored string is then parsed
                    // again with org.json. The list is therefore built from the same JSON that is
                    // persisted, while notifValues is sized from response.settings beforehand.
                    activity.dabangApp.sessionManager.settingNotifResponse = Gson().toJson(response)
                    activity.saveChatNotifSetting(response.settings)
                    activity.notifValues = BooleanArray(response.settings.size)
                    try {
                        val jsonArray = JSONObject(activity.dabangApp.sessionManager.settingNotifResponse)
                            .getJSONArray("settings")
                        activity.listNotif = ArrayList()
                        // Each element must have a string "key", a string "label" and a boolean
                        // "value". The value fills both the entity and notifValues at the same
                        // index i.
                        for (i in 0 until jsonArray.length()) {
                            val entity = SettingNotifEntity()
                            val jsonObject = jsonArray.get(i) as JSONObject
                            entity.key = jsonObject.getString("key")
                            entity.isSelected = jsonObject.getBoolean("value")
                            entity.label = jsonObject.getString("label")
                            activity.listNotif?.add(entity)
                            activity.notifValues?.set(i, entity.isSelected)
                        }
                        activity.notifAdapter?.setListNotif(activity.listNotif!!)
                        activity.notifAdapter?.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    activity.updateNotif()
                }
            }
            25 -> {
                // The condition reduces to: the value is true and the activity is not finishing.
                // Null or false does nothing.
                val isShowNoConnection = o as Boolean?
                if (isShowNoConnection != null &&
                    (if (isShowNoConnection && !activity.isFinishing) isShowNoConnection else null) != null
                ) {
                    // The modal's callback is a handler with case 29, which has no branch and
                    // falls to else. When the modal invokes it, SplashActivity is opened with
                    // isFinish = true.
                    val modal: DefaultModalCV = ErrorModalTemplate.noConnection(SettingActivityHandler(activity, 29))
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    modal.show(supportFragmentManager, "tag_no_connection")
                }
            }
            26 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.updatePasswordApiResponse(response)
                }
            }
            27 -> {
                val response = o as StatusResponse?
                if (response != null) {
                    // The success path matches case 3. On failure, only the old-password error is
                    // set, and only when meta's message is non-blank, so a blank or missing
                    // message leaves the errors untouched. Unlike case 3, no tracking call is
                    // made.
                    if (response.isStatus) {
                        activity.clearPassword()
                        activity.updatePasswordSnackBar.show()
                        activity.viewModel.setChangePassword(true)
                        activity.logoutAction()
                    } else {
                        val message = response.meta?.message
                        if (message != null && !message.isBlank()) {
                            activity.viewModel.setOldPasswordError(message)
                        }
                    }
                }
            }
            28 -> {
                // Opens the activity by its fully qualified class name through
                // launchReflectionActivity instead of a class reference.
                activity.launchReflectionActivity("com.weldelin.dabang.dev.DevOptionsActivity")
            }
            else -> {
                // Reached by any case number without a branch, including the 29 used for the
                // no-connection modal.
                val orCreateKotlinClass = SplashActivity::class
                activity.launchActivity(orCreateKotlinClass, isFinish = true)
            }
        }
    }
}
