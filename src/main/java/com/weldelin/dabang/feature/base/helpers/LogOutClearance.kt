/*
 * Clears per-user state on logout: the analytics user, the session, web cookies, API simulation
 * settings and a set of cached session values. It then runs the caller's callback and returns
 * itself.
 */
package com.weldelin.dabang.feature.base.helpers

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.template.app.SessionManager
import com.moengage.core.MoECoreHelper

class LogOutClearance(val requireContext: Context) {
    private val sessionManager: SessionManager = SessionManager(requireContext)

    fun execute(result: () -> Unit): LogOutClearance {
        DormeLorSession.sessionTracker = ""
        MoECoreHelper.logoutUser(requireContext)
        sessionManager.onLogoutReset()
        // Cookie clearing splits at API 22. Newer devices remove all cookies and flush the store
        // to disk. Older ones go through CookieSyncManager, which must be created before use and
        // is synced once removal ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val instance = CookieManager.getInstance()
            instance.removeAllCookies(null)
            instance.flush()
        } else {
            val createInstance = CookieSyncManager.createInstance(requireContext)
            val instance2 = CookieManager.getInstance()
            createInstance.startSync()
            instance2.removeAllCookie()
            instance2.removeSessionCookie()
            createInstance.stopSync()
            createInstance.sync()
        }
        val baseConfiguration = BaseConfiguration
        // Simulation settings are reset only when simulation is active; otherwise they are left as
        // they are.
        if (baseConfiguration.isActiveSimulateDormelorApi) {
            baseConfiguration.isActivateSimulateDormelorApi = false
            baseConfiguration.codeSimulateDormelorApi = 0
        }
        // Red-dot flags, last-seen counters, timestamps, filters and shown-once markers are set
        // back to false, zero or empty, so the next user on the device starts without them.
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
        DormeLorSession.isAlreadyShownBroadcastChat = false
        DormeLorSession.isAlreadyShownBCInfoIntercept = false
        DormeLorSession.isHasBroadcastChatKost = false
        DormeLorSession.hasShownTenantJustPaidBookingDialog = false
        // The callback runs synchronously after every reset above, so it sees the cleared session
        // values. removeAllCookies(null) gets no completion callback, so cookie removal may still
        // be in progress.
        result.invoke()
        return this
    }
}
