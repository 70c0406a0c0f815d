/*
 * Gathers booking, contract, invoice, tenant and auth endpoint paths, plus a few web addresses, as
 * members of a companion object read as ListUrls.NAME. Most entries are const relative paths; a
 * few are absolute URLs. The base addresses are computed from DormeLorSession when the companion
 * first initializes, and the templates built on them are evaluated at that same moment. The var
 * entries can be reassigned by other code at runtime, while const and val entries cannot.
 */
package com.weldelin.dabang.core.mamipay.interfaces

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

interface ListUrls {
    companion object {
        /**
         * Read from DormeLorSession once, when the companion is first touched. A later domain
         * change in the session is not picked up here.
         */
        val MAIN_BASE_URL = DormeLorSession.serverUrl(DormeLorSession.secondSubDomain)
        /**
         * BASE_URL below spells out this same segment instead of referencing it, so editing one
         * leaves the other unchanged.
         */
        val PART_BASE_URL = "api/v2"
        /**
         * Alternative prefix to PART_BASE_URL; nothing in this object combines it with
         * MAIN_BASE_URL.
         */
        val PART_GARUDA_URL = "api/garuda"
        val BASE_URL = "$MAIN_BASE_URL/api/v2"
        /**
         * Host-style value with no scheme or path, unlike the base URLs above.
         */
        const val MAMIPAY_URL_SCHEME = "pay.rentalsite.example"

        /**
         * A var, so other code may overwrite it; its starting value is taken from MAIN_BASE_URL at
         * initialization.
         */
        var PRIVACY_URL = "$MAIN_BASE_URL/privacy-policy"
        //mamipay
        const val GET_STATUS_BOOKING = "owner/booking/available"
        const val REJECT_BOOKING_REASON = "owner/booking/reject/reason"
        const val REJECT_BOOKING = "owner/booking/reject"
        const val OWNER_ACCEPT_BOOKING = "owner/booking/accept"
        const val OWNER_BOOKING_DETAIL = "owner/booking/detail"
        /**
         * Same string as OWNER_BOOKING further down; either name yields owner/booking.
         */
        const val OWNER_BOOKING_CERTAIN = "owner/booking"
        const val UPDATE_ROOM = "owner/booking/room/update"
        /**
         * Shares its path with GET_PAYMENT_LIST_AT_MONTH.
         */
        const val PAYMENT_CONTRACT = "payment-schedules"
        const val SET_MANUAL_PAYMENT = "set-manual-payment"
        const val NEW_OWNER_CONTRACT_LIST = "tenant/contract"
        /**
         * Braces mark a placeholder segment the caller substitutes; with monthly it becomes
         * user/booking/rent-count/monthly/room.
         */
        const val GET_RENT_COUNT_BOOKING = "user/booking/rent-count/{rent_count_type}/room"
        const val GET_ROOMS = "rooms"
        const val REGISTER_BBK_BULK = "owner/bbk/register"
        const val GET_INFO_ROOMS = "owner/bbk/status"
        const val POST_REGISTER_INSTANT_BOOKING = "owner/booking/instant/register"
        const val SEND_REMINDER_USER = "payment-reminder"
        /**
         * The trailing slash lets an id be appended directly: with 42 this becomes
         * owner/booking/check-in/reminder/42.
         */
        const val SEND_CHECK_IN_REMINDER_USER = "owner/booking/check-in/reminder/"
        /**
         * Absolute http URL rather than a relative path.
         */
        const val MAMIPAY_TERM_CONDITION = "http://help.rentalsite.example/post/payment"
        const val BILLING_STATUS = "owner/billing/status"
        const val BILLING_DETAIL = "owner/billing/detail"
        const val DETAIL_CONTRACT = "contract"
        const val EDIT_BASE_KOST_PRICE = "invoice/edit/amount"
        const val GET_PAYMENT_TOTAL_AT_MONTH = "payment-schedules/amount-report"
        const val GET_PAYMENT_REPORT_MONTH = "payment-schedules/report"
        const val GET_PAYMENT_LIST_AT_MONTH = "payment-schedules"
        const val GET_PRICE_INVOICE = "additional-cost-field"
        const val ADD_PRICE_INVOICE = "additional-cost-field/invoice/create"
        const val UPDATE_PRICE_INVOICE = "additional-cost-field/invoice/update"
        const val EDIT_ADDITIONAL_COST = "additional-cost-field/invoice/bulk-create"
        /**
         * {link} is replaced with a caller-supplied value; the receipt download and transfer-proof
         * status paths use the same placeholder.
         */
        const val DOWNLOAD_TRANSFER_RECEIPT = "invoice/transfer-proof/{link}/download"
        const val DOWNLOAD_TRANSACTION_DETAIL_INVOICE = "invoice/receipt/{link}/download"
        const val EDIT_NEAREST_INVOICE = "contract/update-nearest-invoice"
        const val UPLOAD_MEDIA = "media/upload"
        const val DELETE_ADDITIONAL_PRICE = "additional-cost-field/delete"
        const val DELETE_PRICE_INVOICE = "additional-cost-field/invoice/delete"
        const val GET_TERMINATE_CONTRACT = "contract/terminate"
        const val GET_CONTRACT_TERMINATE_STATUS = "contract/terminate-status"
        const val STATUS_DOWNLOAD_TRANSFER_RECEIPT = "invoice/transfer-proof/{link}/status"
        const val GET_DETAIL_ROOM = "room/detail"
        const val GET_ROOM_LIST = "room/list"
        const val REGISTER_DEVICE = "device/register"
        const val UPDATE_CONTRACT ="contract/update"

        const val ONBOARDING_GOLD_PLUS_PRE_SUBMISSION = "goldplus/onboarding/pre-submission"
        const val ONBOARDING_GOLD_PLUS_FEATURES = "goldplus/onboarding/submissions/features"

        const val OWNER_PROFILE = "owner/detail"
        const val ADD_TENANT = "tenant/add"
        const val EDIT_TENANT = "tenant/edit"
        const val OWNER_TENANT_CONTRACT = "owner/tenant/dashboard"
        const val OWNER_KOS_WITH_CONTRACT_SUBMISSION = "owner/booking/room/requests"
        const val LIST_TENANT = "dashboard/tenant"
        const val GET_NOTIFICATION_LIST = "notifications"
        const val CHECK_PHONE_TENANT = "tenant/phone-number"
        const val AUTH_PHONE_CHECK = "auth/phone/check"
        const val AUTH_VERIFICATION_CODE = "auth/verification/code"
        const val AUTH_OWNER_VERIFIED = "owner/verified"
        const val AUTH_OWNER_LOGIN_V2 = "auth/owner/ver2/login"
        const val AUTH_OWNER_UPDATE_CHECK = "auth/owner/update/check"
        const val AUTH_OWNER_LOGOUT = "auth/owner/logout"
        const val AUTH_OWNER_REGISTER_BBK="auth/owner/ver2/register-bbk"
        const val AUTH_OWNER_REGISTER_V2="auth/owner/ver2/register"
        const val CHANGE_PHONE_UNIQUE_CODE = "tenant/{tenantId}/phone-number"
        /**
         * Same path as GENERATE_UNIQUE_CODE_CONNECT_ACCOUNT; the two constants are independent, so
         * changing one does not change the other.
         */
        const val SEND_UNIQUE_CODE_CONNECT_ACCOUNT = "contract/{contractId}/generate-code"
        const val GENERATE_UNIQUE_CODE_CONNECT_ACCOUNT = "contract/{contractId}/generate-code"
        const val OWNER_GET_ADD_TENANT_SHAREABLE_LINK = "owner/tenant/link"
        const val UPDATE_TENANT_ROOM_NUMBER_BY_CONTRACT = "contract/{contractId}/update-room-number"
        const val GET_ROOM_BOOKING_STATUS_LIST = "owner/booking/status-list"
        const val SEND_REJECT_TERMINATE_CONTRACT = "contract/reject-terminate"

        //owner booking
        const val OWNER_BOOKING = "owner/booking"
        const val OWNER_CHANGE_BOOKING_STATUS = "owner/booking/status"
        const val GET_BANK_NAMES = "bank/list"
        const val GET_BANK_CITIES = "city/list"
        /**
         * Accept and reject share one template and differ only in their last segment.
         */
        const val OWNER_ACCEPT_EXTEND_CONTRACT = "contract/{contractReqExtendId}/req-extend/accept"
        const val OWNER_REJECT_EXTEND_CONTRACT = "contract/{contractReqExtendId}/req-extend/reject"
        const val DELETE_CONTRACT = "contract/delete"

        const val OWNER_CONTRACT_SUBMISSION_LIST = "owner/contract-submission"
        const val OWNER_CONFIRM_CONTRACT_SUBMISSION = "owner/contract-submission/confirm"
        const val OWNER_REJECT_CONTRACT_SUBMISSION = "owner/contract-submission/reject"
        const val DETAIL_STATUS_PAYMENT = "payment-schedule/detail"
        const val ON_BOARDING_GOLD_PLUS_MANAGE_BOOKING = "onboarding/goldplus/kelola-booking"
        const val CHECK_IN = "user/booking/check-in"

        const val GET_OWNER_BOOKING_ROOM_ALLOTMENT = "owner/booking/room-allotment"

        //terms
        const val BOOKING_ACTIVATE_TERM_CONDITION = "help.rentalsite.example/post/syarat-dan-ketentuan-bisa-booking-pemilik"

        //web
        var BOOKING_OWNER = "https://rentalsite.example/booking/owner"
        /**
         * Relative path, unlike the absolute var URLs around it.
         */
        const val BOOKING_ACTIVATE = "owner/booking/bbk"
        /**
         * A var holding an absolute URL, so it can be reassigned and does not depend on
         * DormeLorSession.
         */
        var BOOKING_TERMS_AND_CONDITION = "https://rentalsite.example/booking/owner/terms-and-conditions"
        /**
         * Uses firstSubDomain where MAIN_BASE_URL uses secondSubDomain, so this page can sit on a
         * different host; the expression is evaluated once at companion initialization and ends
         * with the query interface=android.
         */
        val ADD_TENANT_WEBVIEW_URL = "${DormeLorSession.serverUrl(DormeLorSession.firstSubDomain)}/ownerpage/manage/add-tenant/select-kost?interface=android"
        /**
         * A mutable relative path, unlike the const paths above.
         */
        var POST_CALCULATE_PRORATA = "calculate-prorata"
    }
}
