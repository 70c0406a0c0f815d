/*
 * Handles signing out. showLogOutDialog asks the user to confirm and hands the confirmation to a
 * callback from the caller. logoutAction records the sign-out with trackLogOutEvent, clears stored
 * state through resetData, and then, unless the key action is the invalid-token one, finishes the
 * task's activities and starts MainActivity with logout extras. logoutDialog is the only shared
 * state: showLogOutDialog sets it and dismissLogoutDialog clears it. openResetServer is separate:
 * it stores a staging server name and a restart flag, then finishes the activity.
 */
package com.weldelin.dabang.helper

import android.view.Gravity
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.ui.activities.MainActivity
import com.dormelor.pay.apps.MamiApp
import com.moengage.core.MoECoreHelper

object AuthService {
    /**
     * Holds the confirmation dialog so the cancel button and dismissLogoutDialog can reach it. It
     * is null whenever no dialog is held.
     */
    @VisibleForTesting
    var logoutDialog: DefaultModalCV? = null

    /**
     * Dismisses with state loss allowed, so it also works after the host has saved its state, then
     * drops the reference. With no dialog held it only sets null again.
     */
    fun dismissLogoutDialog() {
        logoutDialog?.dismissAllowingStateLoss()
        logoutDialog = null
    }

    /**
     * The order is fixed: the logout is tracked, then data is reset with isOwner as the inverse of
     * isTenant, then navigation happens, and isSignInExecuted is cleared last. With keyAction
     * "invalid token" no activity is started and the caller stays on its current screen.
     */
    fun logoutAction(app: DabangApp, activity: AppCompatActivity, isTenant: Boolean, isNeedServerSelection: Boolean, keyAction: String) {
        app.let { trackLogOutEvent(it, activity, isTenant, isSuccess = true) }
        app.let { resetData(it, activity, !isTenant) }
        if (keyAction != "invalid token") {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(ErrorResponseHandler.KEY_SETTING_ACTION, keyAction)
            intent.putExtra("key_logout", true)
            intent.putExtra("key_change_password", false)
            // Zero enter and exit animations suppress the transition for the activity switch that
            // follows.
            activity.overridePendingTransition(0, 0)

            // A "sign-in is required." action is compared case-sensitively, because ignoreCase is
            // false. It wipes the task, makes MainActivity its new root and copies the owner login
            // state into BaseConfiguration. Any other action only clears activities above an
            // existing MainActivity.
            if (keyAction.equals("sign-in is required.", false) or keyAction.equals("invalid token", false)) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                BaseConfiguration.isLoggedInOwner = app.isLoggedInOwner()
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            }

            // Closes this activity and those below it with the same affinity before the fresh
            // MainActivity is launched.
            activity.finishAffinity()
            activity.startActivity(intent)
        }

        // Runs on every path, the invalid-token one included, so ErrorResponseHandler no longer
        // counts a sign-in as executed.
        ErrorResponseHandler.Companion.isSignInExecuted = false
    }

    fun openResetServer(app: DabangApp, activity: AppCompatActivity) {
        app.sessionManager.stagingServerName = "kay"
        app.sessionManager.setIsNeedRestartServer(true)
        // The server name and restart flag are written before finish, so they are already set when
        // onDestroy runs.
        activity.finish() // this will trigger onDestroy()
    }

    /**
     * Clears sign-in state in this order: Facebook logout, both session managers' logout reset,
     * the logged-in token and the tenant agreement timestamp, then all web cookies. The owner-only
     * values are reset only when isOwner is true. MoECoreHelper then logs the user out.
     */
    fun resetData(app: DabangApp, activity: AppCompatActivity, isOwner: Boolean) {
        FacebookApplication.logoutFacebook()
        app.sessionManager.onLogoutReset()
        MamiApp.sessionManager.onLogoutReset()

        DormeLorSession.refreshLoggedInTokenSession()

        DormeLorSession.tenantAgreementTimeStamp = 0L

        // API 22 and later use removeAllCookies and then flush, which writes the removal to
        // storage. Older versions wrap the legacy removal calls in a started CookieSyncManager and
        // sync it afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val removeAllCookie = CookieManager.getInstance()
            removeAllCookie.removeAllCookies(null)
            removeAllCookie.flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(activity)
            val removeAllCookie = CookieManager.getInstance()
            cookieSyncManager.startSync()
            removeAllCookie.removeAllCookie()
            removeAllCookie.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }

        // Red-dot flags go to false and their last values to 0. Timestamps and ids go to 0,
        // filters and variants to empty strings, and the remaining flags to false, except
        // isShowReportClickCoachmark, which goes back to true.
        if (isOwner) {
            MamiPaySession.isNeedRedDotContractOwnerSubmenu = false
            MamiPaySession.isNeedRedDotBillingOwnerSubmenu = false
            MamiPaySession.isNeedRedDotBookingOwnerSubmenu = false
            DormeLorSession.hasActiveProperty = false

            MamiPaySession.lastOwnerBookingValue = 0
            MamiPaySession.lastOwnerBillingValue = 0
            MamiPaySession.lastOwnerContractValue = 0

            DormeLorSession.clickedGpUpgradeTimeStamp = 0L

            DormeLorSession.filterKosFinancialReport = ""
            DormeLorSession.formattedTextFilterPdfDownload = ""
            DormeLorSession.lastCacheBookingStaySettings = 0L
            DormeLorSession.ownerBookingStaySettingsVarian = ""
            DormeLorSession.isSubscribedDownloadBiodata = false

            DormeLorSession.isVisitMamiadsLandingPageWebView = false
            DormeLorSession.timestampVisitMamiadsPurchase = 0L
            DormeLorSession.gpTransactionMamiAdsId = 0
            DormeLorSession.hasClickedMamiAdsReport = false
            DormeLorSession.timestampClickChatListMamiAds = 0L
            DormeLorSession.isShowReportClickCoachmark = true
            DormeLorSession.isClosedMamiAdsAlertView = false
            DormeLorSession.isAlreadyShownBroadcastChat = false
            DormeLorSession.isAlreadyShownBCInfoIntercept = false
            DormeLorSession.isHasBroadcastChatKost = false
            DormeLorSession.isGpInfoUntukAndaClicked = false
            DormeLorSession.isEverShowTenantCheckerTooltip = false
            DormeLorSession.hasShownTenantJustPaidBookingDialog = false
        }

        MoECoreHelper.logoutUser(activity)
        if (BaseConfiguration.isActiveSimulateDormelorApi) {
            BaseConfiguration.isActivateSimulateDormelorApi = false
            BaseConfiguration.codeSimulateDormelorApi = 0
        }
    }

    /**
     * The confirm button keeps the dialog open, sets isLogoutClicked and then calls logoutAction.
     * The cancel button only dismisses. The dismiss listener passes isLogoutClicked to
     * onDismissDialog, so the caller can tell a confirmed logout from a cancel, and then releases
     * logoutDialog. showNow commits the fragment immediately instead of queueing it.
     */
    fun showLogOutDialog(activity: AppCompatActivity, logoutAction: () -> Unit, onDismissDialog: (Boolean) -> Unit) {
        // Remembers whether the dismissal came from confirming the logout
        var isLogoutClicked = false
        logoutDialog = DefaultModalCV.create {
            title = "Apakah Anda yakin ingin keluar?"
            subtitle = "Fitur favorit, riwayat kos, dan riwayat booking akan tersimpan di akun Anda"
            textGravity = Gravity.START
            isCancelable = true
            rightButtonText = "Keluar"
            // The dialog is left open while logoutAction runs.
            rightButtonDismissOnClick = false
            rightButtonOnClickListener = {
                isLogoutClicked = true
                logoutAction()
            }
            leftButtonText = "Batal"
            leftButtonOnClickListener = {
                this@AuthService.logoutDialog?.dismiss()
            }
            onDismissListener = {
                onDismissDialog(isLogoutClicked)
                dismissLogoutDialog()
            }
        }

        logoutDialog?.showNow(
            activity.supportFragmentManager,
            "logoutDialog"
        )

    }

    /**
     * Tenant logouts are sent with the activity's simple class name; owner logouts are sent
     * without it. When trackingHelper is null, nothing is tracked.
     */
    fun trackLogOutEvent(app: DabangApp, activity: AppCompatActivity, isTenant: Boolean, isSuccess: Boolean) {
        if (isTenant)
            app.trackingHelper?.trackUserLogout(true, activity.javaClass.simpleName)
        else
            app.trackingHelper?.trackOwnerLogout(true)
    }
}
