/*
 * Builds analytics event payloads for the billing-management screens and sends every one through
 * sendTracker, which passes the event name and map to CoreTracking.trackEvent. Each public track
 * method starts from a fresh map made by buildBaseParams or buildPropertyParams, adds its own keys
 * and sends it at once, so calls share no state and need no order. Optional values are handled two
 * ways: some are put even when null, so the key is present with a null value, while others go
 * through let, so the key is left out. Payment-type arguments pass through translatePaymentStatus
 * before being sent.
 */
package com.dormelor.pay.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601

/**
 * Holds only constants and functions with no mutable fields, so any screen can call its methods
 * without setup.
 */
object BillingManagementTracker {
    /**
     * Event names passed as eventName to sendTracker; the annotation marks them as exposed so
     * tests can compare against the exact strings.
     */
    @VisibleForTesting
    const val BM_VISITED = "[Owner] BM - Billing Management Visited"
    @VisibleForTesting
    const val BM_DETAIL_TAGIHAN_VISIT = "[Owner] BM - Detail Tagihan Visited"
    @VisibleForTesting
    const val BM_PAID_OUTSIDE_MAMIPAY = "[Owner] BM - Detail Tagihan - Paid Outside Mamipay Submitted"
    @VisibleForTesting
    const val BM_BULK_REMINDER_CLICK = "[Owner] BM - Bulk Reminder Clicked"
    @VisibleForTesting
    const val BM_BULK_REMINDER_SUBMIT = "[Owner] BM - Bulk Reminder Submitted"
    @VisibleForTesting
    const val BM_UPDATE_FEE_CLICKED = "[Owner] BM - Detail Tagihan - Update Fee Clicked"
    @VisibleForTesting
    const val BM_TAB_CLICKED = "[Owner] BM - Tab Clicked"
    @VisibleForTesting
    const val BM_DOWNLOAD_PAYMENT_PROOF_CLICKED = "[Owner] BM - Download Payment Proof Clicked"
    @VisibleForTesting
    const val BM_UPDATE_ACCOUNT_NUMBER = "[Owner] BM - Detail Tagihan - Update Account Number Clicked"
    @VisibleForTesting
    const val BM_TENANT_REMINDER_SUBMIT = "[Owner] BM - Tenant Reminder Submitted"
    @VisibleForTesting
    const val BM_TENANT_REMINDER_CLICK = "[Owner] BM - Tenant Reminder Clicked"
    @VisibleForTesting
    const val BM_STATUS_TAGIHAN_CLICKED = "[Owner] BM - Detail Tagihan - Status Tagihan Clicked"
    @VisibleForTesting
    const val BM_SEARCH = "[Owner] BM - Search"
    @VisibleForTesting
    const val KELOLA_TAGIHAN_VISITED = "[Owner] Kelola Tagihan Visited - Sudah Bayar"
    @VisibleForTesting
    const val BM_FILTER = "[Owner] BM - Filter"
    @VisibleForTesting
    const val DETAIL_TAGIHAN_INFO_REFUND_CLICKED = "[Owner] Detail Tagihan - Info Refund Clicked"

    /**
     * KEY_PROPERTY_RENT_TYPE has the same text as the literal key written in buildPropertyParams,
     * so renaming one does not change the other.
     */
    const val KEY_PROPERTY_RENT_TYPE = "property_rent_type"
    const val KEY_TENANT_NAME = "tenant_name"
    const val KEY_STATUS = "status"
    const val KEY_SCHEDULE_DATE = "schedule_date"

    /**
     * No track method checks a redirection argument against these strings; whatever text a caller
     * passes is sent unchanged.
     */
    const val FROM_NEW_BILLING_MENU = "billing management menu"
    const val FROM_DETAIL_BILLING = "detail tagihan"
    const val FROM_LIST_BILLING = "list menu billing management"
    const val FROM_BILLING_MENU = "kelola tagihan menu"
    const val FROM_WIDGET_BILLING_TENANT = "widget lihat tagihan penyewa"
    const val FROM_WIDGET_BILLING = "widget kelola tagihan"
    const val FROM_DETAIL_TENANT = "detail penyewa page"

    const val BULK_REMINDER = "bulk_reminder"
    const val TENANT_REMINDER = "tenant_reminder"

    const val REMINDER_TYPE = "reminder type"

    const val FEE_TYPE_BASE = "harga sewa"
    const val FEE_TYPE_ADDITIONAL = "biaya tambahan"

    const val FILTER_KOST = "filter kost"
    const val FILTER_TIME_RANGE = "filter timerange"
    const val FILTER_RENT_COUNT = "filter rent count"

    const val FROM_WIDGET_PAID = "widget di dormelor"
    const val FROM_WIDGET_TRANSFER = "widget ditransfer"
    const val FROM_WIDGET_UNPAID = "widget belum bayar"

    /**
     * Returns a new HashMap on each call, so one event's keys never leak into another's; interface
     * is the only key common to every event.
     */
    private fun buildBaseParams() = hashMapOf<String, Any?>(
        "interface" to "mobile-android"
    )

    /**
     * Maps three known English statuses to the sent labels; null and any other text fall to the
     * same label as unpaid, e.g. "paid" gives "dibayar" while "refunded" or null gives "belum
     * dibayar".
     */
    private fun translatePaymentStatus(status: String?): String {
        return when (status) {
            "paid" -> "dibayar"
            "transferred" -> "ditransfer"
            "unpaid" -> "belum dibayar"
            else -> "belum dibayar" // default
        }
    }

    /**
     * Null arguments are skipped, so their keys are absent rather than null, unlike the per-event
     * fields that some callers put directly.
     */
    private fun buildPropertyParams(
        propertyId: String?,
        propertyName: String?,
        propertyRentType: String?
    ): HashMap<String, Any?> {
        val params = buildBaseParams()
        propertyId?.let { params["property_id"] = it }
        propertyName?.let { params["property_name"] = it }
        propertyRentType?.let { params["property_rent_type"] = it }
        // Stamped with the current time when the map is built, for every caller of this helper,
        // click events included, not only submissions.
        params["reminder_sent_time"] = getDateTimeNowISO8601()
        return params
    }

    /**
     * Single exit point for all events here; tests can target it to capture the final name and
     * map.
     */
    @VisibleForTesting
    fun sendTracker(context: Context, eventName: String, params: HashMap<String, Any?>) {
        CoreTracking.trackEvent(context, eventName, params)
    }

    fun trackAlreadyPayTab(
        context: Context,
        ownerId: String? = null,
        ownerName: String? = null,
        ownerPhone: String? = null,
        redirectionSource: String? = null
    ) {
        // The base map already holds interface, so this put only writes the same value again; the
        // owner and redirection fields are put even when null, so those keys always appear.
        sendTracker(context, KELOLA_TAGIHAN_VISITED, buildBaseParams().apply {
            put("interface", "mobile-android")
            put("owner_id", ownerId)
            put("owner_name", ownerName)
            put("owner_phone_number", ownerPhone)
            put("redirection_source", redirectionSource)
        })
    }

    fun trackBMBulkReminderClick(
        context: Context,
        propertyId: String?,
        propertyName: String?,
        propertyRentType: String?
    ) {
        sendTracker(
            context,
            BM_BULK_REMINDER_CLICK,
            buildPropertyParams(propertyId, propertyName, propertyRentType)
        )
    }

    fun trackBMBulkReminderSubmit(
        context: Context,
        propertyId: String?,
        propertyName: String?,
        propertyRentType: String?,
        count: Int,
        isSuccess: Boolean,
        reason: String? = null,
        invoiceIds: String?
    ) {
        sendTracker(context, BM_BULK_REMINDER_SUBMIT, buildPropertyParams(
            propertyId,
            propertyName,
            propertyRentType
        ).apply {
            // Count and success flag are always sent; the fail reason and invoice id are added
            // only when non-null, so a successful submit normally carries no fail_reason.
            put("reminder_count", count)
            put("success_status", isSuccess)
            reason?.let { put("fail_reason", it) }
            // invoiceIds is sent as one string value, not split into a list.
            invoiceIds?.let { put("invoice_id", it) }
        })
    }

    fun trackBMDetailTagihan(
        context: Context,
        tenantId: String? = null,
        tenantName: String? = null,
        contractId: String? = null,
        invoiceStatus: String? = null,
        invoiceId: String? = null,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhone: String? = null,
        redirection: String? = null
    ) {
        // Every field is put even when null, so the event always carries the full key set; ownerId
        // is sent as an Int here, while trackAlreadyPayTab sends it as a String.
        sendTracker(context, BM_DETAIL_TAGIHAN_VISIT, buildBaseParams().apply {
            put("interface", "mobile-android")
            put("tenant_id", tenantId)
            put("tenant_name", tenantName)
            put("contract_id", contractId)
            put("invoice_status", invoiceStatus)
            put("invoice_id", invoiceId)
            put("owner_id", ownerId)
            put("owner_name", ownerName)
            put("owner_phone_number", ownerPhone)
            put("redirection_source", redirection)
        })
    }

    fun trackBMDownloadPaymentProofClicked(
        context: Context,
        invoiceId: String?,
        successStatus: Boolean,
        tenantName: String?,
        failReason: String?
    ) {
        sendTracker(context, BM_DOWNLOAD_PAYMENT_PROOF_CLICKED, buildBaseParams().apply {
            put("invoice_id", invoiceId)
            put("tenant_name", tenantName)
            put("success_status", successStatus)
            // fail_reason is added only when given, while invoice_id and tenant_name are always
            // present.
            failReason?.let { put("fail_reason", it) }
        })
    }


    fun trackBMFilter(context: Context, redirection: String, period: String? = null) {
        sendTracker(
            context,
            BM_FILTER,
            buildBaseParams().apply {
                put("redirection_source", redirection)
                // filter_period is left out entirely when period is null; redirection is non-null
                // and always sent.
                period?.let { put("filter_period", it) }
            })
    }

    fun trackBMPaidOutsideMamipaySubmitted(
        context: Context,
        successStatus: Boolean,
        failReason: String?,
        status: String?,
        tenantName: String?
    ) {
        sendTracker(
            context,
            BM_PAID_OUTSIDE_MAMIPAY,
            buildBaseParams().apply {
                put("tenant_name", tenantName)
                put("success_status", successStatus)
                failReason?.let { put("fail_reason", it) }
                // status is sent as given, not passed through translatePaymentStatus as
                // transaction_type is elsewhere.
                status?.let { put("status", it) }
            })
    }

    fun trackBMSearch(context: Context, type: String?) {
        sendTracker(context, BM_SEARCH, buildBaseParams().apply {
            // A null or unknown type is still sent, as the unpaid label, so the key is never
            // absent.
            put("transaction_type", translatePaymentStatus(type))
        })
    }

    fun trackBMStatusTagihanClicked(
        context: Context, type: String?, status: String?, tenantName: String?
    ) {
        sendTracker(context, BM_STATUS_TAGIHAN_CLICKED, buildBaseParams().apply {
            put("transaction_type", translatePaymentStatus(type))
            // status and tenant_name are put even when null, unlike the optional keys that use
            // let.
            put("status", status)
            put("tenant_name", tenantName)
        })
    }

    fun trackBMTabClick(context: Context, type: String?, redirection: String?) {
        sendTracker(context, BM_TAB_CLICKED, buildBaseParams().apply {
            put("transaction_type", translatePaymentStatus(type))
            put("redirection_source", redirection)
        })
    }

    fun trackBMTenantReminderClick(
        context: Context,
        redirection: String,
        propertyId: String?,
        propertyName: String?,
        propertyRentType: String?,
        scheduleDate: String?,
        tenantName: String?,
        status: String?
    ) {
        sendTracker(
            context,
            BM_TENANT_REMINDER_CLICK,
            buildPropertyParams(propertyId, propertyName, propertyRentType).apply {
                // Adds reminder fields on top of the property map, so this event also carries
                // reminder_sent_time; schedule date and tenant name are put even when null, while
                // status is added only when non-null.
                put("redirection_source", redirection)
                put(KEY_SCHEDULE_DATE, scheduleDate)
                put(KEY_TENANT_NAME, tenantName)
                status?.let { put(KEY_STATUS, it) }
            })
    }

    fun trackBMTenantReminderSubmit(
        context: Context,
        redirection: String,
        propertyId: String?,
        propertyName: String?,
        propertyRentType: String?,
        scheduleDate: String?,
        tenantName: String?,
        isSuccess: Boolean,
        reason: String? = null,
        status: String?
    ) {
        sendTracker(
            context,
            BM_TENANT_REMINDER_SUBMIT,
            buildPropertyParams(propertyId, propertyName, propertyRentType).apply {
                put("redirection_source", redirection)
                put(KEY_SCHEDULE_DATE, scheduleDate)
                put(KEY_TENANT_NAME, tenantName)
                // Same keys as the click event plus success_status, which is always sent, and
                // fail_reason, which appears only when reason is non-null.
                put("success_status", isSuccess)
                status?.let { put(KEY_STATUS, it) }
                reason?.let { put("fail_reason", it) }
            })
    }

    fun trackBMUpdateAccountNumber(context: Context, tenantName: String?) {
        sendTracker(context, BM_UPDATE_ACCOUNT_NUMBER, buildBaseParams().apply {
            // tenant_name is the only event-specific key, put even when null.
            put("tenant_name", tenantName)
        })
    }

    fun trackBMUpdateFeeClicked(
        context: Context, feeType: String, status: String?, tenantName: String?, transactionType: String?
    ) {
        sendTracker(context, BM_UPDATE_FEE_CLICKED, buildBaseParams().apply {
            put("tenant_name", tenantName)
            // Uses KEY_STATUS here but a literal tenant_name key, so both spellings must be kept
            // in step with the constants by hand; feeType is non-null and always sent.
            put(KEY_STATUS, status)
            put("fee_type", feeType)
            // The translation is applied to transactionType only; status above is sent as given.
            put("transaction_type", translatePaymentStatus(transactionType))
        })
    }

    fun trackBMVisited(context: Context, redirection: String) {
        sendTracker(context, BM_VISITED, buildBaseParams().apply {
            // Only redirection_source is added to the base map, and it is non-null.
            put("redirection_source", redirection)
        })
    }

    fun trackOwnerInfoRefundClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        invoiceStatus: String? = null,
        isFirstInvoiceAndBooking: Boolean? = null,
    ) {
        sendTracker(
            context, DETAIL_TAGIHAN_INFO_REFUND_CLICKED, buildBaseParams().apply {
                put("owner_id", ownerId)
                put("owner_name", ownerName)
                put("invoice_status", invoiceStatus)
                // The nullable Boolean is put as is, so the key may hold true, false or null.
                put("is_first_invoice_and_is_first_booking", isFirstInvoiceAndBooking)
            })
    }

}
