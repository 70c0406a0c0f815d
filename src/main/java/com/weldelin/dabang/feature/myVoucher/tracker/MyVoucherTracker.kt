/*
 * Sends voucher analytics events through CoreTracking, filling a params model from the current
 * DormeLorSession values and tagging the interface as mobile-android. Most event names are the
 * fixed constants declared here. trackingVisitDetailVoucher and trackingVoucher instead take the
 * event name from the caller, who may pass one of those constants. Each call reads the session at
 * the moment it runs, so the user fields reflect the session's values at that time.
 */
package com.weldelin.dabang.feature.myVoucher.tracker

import android.content.Context
import com.weldelin.dabang.feature.myVoucher.models.MyDetailVoucherModel
import com.weldelin.dabang.feature.myVoucher.models.MyVoucherModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object MyVoucherTracker {

    const val CLICK_COPY_VOUCHER = "[User] Voucher Code Copied"
    const val CLICK_DETAIL_PAGE = "[User] Voucherku Detail Page Visited"
    const val CLICK_ACTIVE_VOUCHER = "[User] Voucherku Page Visited"
    const val CLICK_OTHER_VOUCHER = "[User] Promo Lainnya Clicked"
    const val CLICK_DETAIL_PARTNER_PAGE = "[User] Voucher Partner Detail Page Visited"
    const val CLICK_PARTNER_VOUCHER = "[User] Voucher Partner Page Visited"
    const val CLICK_EXPIRED_VOUCHER = "[User] Kedaluwarsa Tab Viewed"
    const val CLICK_USED_VOUCHER = "[User] Terpakai Tab Viewed"

    /**
     * Sent as interfaceData in every model built here.
     */
    const val VALUE_MOBILE_ANDROID = "mobile-android"

    /**
     * Copy events carry sourcePage but no user name, unlike the visit events below.
     */
    fun trackingCopyVoucher(context: Context, voucherId: Int, voucherCode: String, sourcePage: String) {
        val userId = DormeLorSession.currentUserId
        val model = MyDetailVoucherModel(
            userId = userId,
            voucherId = voucherId,
            voucherCode = voucherCode,
            sourcePage = sourcePage,
            interfaceData = VALUE_MOBILE_ANDROID,
        )
        CoreTracking.trackEvent(context, CLICK_COPY_VOUCHER, model.generateParams())
    }

    /**
     * eventTracker picks the event name, so the same detail payload can be logged under
     * CLICK_DETAIL_PAGE or CLICK_DETAIL_PARTNER_PAGE.
     */
    fun trackingVisitDetailVoucher(context: Context, voucherId: Int, voucherCode: String, eventTracker: String, redirectionSource: String) {
        val designerId = DormeLorSession.currentUserId
        val designerName = DormeLorSession.nameUser
        val model = MyDetailVoucherModel(
            userId = designerId,
            userName = designerName,
            voucherId = voucherId,
            voucherCode = voucherCode,
            redirectionSource = redirectionSource,
            interfaceData = VALUE_MOBILE_ANDROID,
        )
        CoreTracking.trackEvent(context, eventTracker, model.generateParams())
    }

    /**
     * Partner page visits send no voucher id or code, so the fields not passed keep the default
     * values of MyDetailVoucherModel.
     */
    fun trackingVisitVoucherPartner(context: Context, redirectionSource: String) {
        val designerId = DormeLorSession.currentUserId
        val designerName = DormeLorSession.nameUser
        val model = MyDetailVoucherModel(
            userId = designerId,
            userName = designerName,
            redirectionSource = redirectionSource,
            interfaceData = VALUE_MOBILE_ANDROID,
        )
        CoreTracking.trackEvent(context, CLICK_PARTNER_VOUCHER, model.generateParams())
    }

    /**
     * Builds MyVoucherModel with just the user id and the interface, under whatever event name the
     * caller passes.
     */
    fun trackingVoucher(context: Context, eventTracker: String) {
        val designerId = DormeLorSession.currentUserId
        val model = MyVoucherModel(
            userId = designerId,
            interfaceData = VALUE_MOBILE_ANDROID,
        )
        CoreTracking.trackEvent(context, eventTracker, model.generateParams())
    }
}
