/*
 * Declares the callbacks an owner dashboard host provides. They open the booking, financial, ads,
 * tenant, billing, stay-settings and auto-booking screens, and they read or record whether the
 * update-ads pop-up was shown.
 */
package com.weldelin.dabang.interfaces.owner

import androidx.fragment.app.Fragment

interface OwnerDashboardListener {
    /**
     * Because of the default values, callers may leave out source and reload.
     */
    fun onOpenBookingView(activeFilterPosition: Int, source: String? = null, reload: Boolean = false)
    fun openFinancialReport()
    fun openOwnerAds()
    fun openTenantList()
    fun isShownPopUpUpdateAds(): Boolean
    fun setShownPopUpUpdateAds(isShown: Boolean)
    fun openOnBoardingAutoBBK(isFromNotification: Boolean = false, redirectionSource: String)
    fun openManageBilling(fromFragment: Fragment, billingType: Int, redirectionSource: String)
    fun openBookingStaySettings(redirectionSource: String)
    fun isEmptyPropertyOwner(isEmptyPropertyOwner: Boolean)
}
