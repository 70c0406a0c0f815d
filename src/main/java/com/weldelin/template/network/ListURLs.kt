/*
 * Holds, in one companion object, the addresses the network layer builds requests from. These are
 * server roots taken from the session's domain settings, the API version segments, deep-link
 * names, outside-service URL prefixes and a long list of endpoint paths grouped by area.
 * Properties with a get() body are recomputed on each read, so they follow later changes to the
 * session or to MAIN_BASE_URL. Plain vals and vars are fixed when the companion is first loaded.
 * GITVolleyRequest reads MAIN_BASE_URL on every send and strips it from the URL it signs, so the
 * signed string covers these paths together with their api/v2 or api/v1 prefix.
 */
package com.weldelin.template.network

import android.net.Uri
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Endpoints of the Volley stack (and of the Fuel data sources that share them).
 *
 * MAIN_BASE_URL and BASE_URL start from the session's domain settings (first_sub_domain and
 * primary_domain, so "https://kay.dormelor.com" by default) and are replaced at runtime by
 * DabangApp.initServerUrl. The other values are paths relative to BASE_URL (GITRequestBuilder's
 * UrlBuilder and the Fuel base path put them after it), with "{name}" placeholders that the
 * callers fill with addIdResource or replace. Hosts and schemes are compared with deep links.
 */
class ListURLs {

    /**
     * None of these properties is const, so Java reads them through getters on ListURLs.Companion,
     * as GITVolleyRequest does with getMAIN_BASE_URL(). They cannot serve as compile-time
     * constants in Java switch cases or annotations.
     */
    companion object {

        /**
         * This is joined to MAIN_BASE_URL for BASE_URL and to MAIN_BASE_MAMI_URL for PAY_BASE_URL,
         * with no leading or trailing slash, because the "/" is added at the join.
         */
        val PART_BASE_URL = "api/v2"
        /**
         * A version 3 segment in the same form as PART_BASE_URL. No root in this object is built
         * from it.
         */
        val PART_V3_BASE_URL = "api/v3"

        /**
         * serverUrl is called once, when the companion loads. Later session changes reach this
         * value only when the var is reassigned.
         */
        var MAIN_BASE_URL: String =
            DormeLorSession.serverUrl(DormeLorSession.firstSubDomain)
        var BASE_URL: String = "$MAIN_BASE_URL/$PART_BASE_URL"

        /** The pay server, from second_sub_domain ("https://pay.dormelor.com" by default). */
        val MAIN_BASE_MAMI_URL: String
            get() = DormeLorSession.serverUrl(DormeLorSession.secondSubDomain)
        val PAY_BASE_URL: String
            get() = "$MAIN_BASE_MAMI_URL/$PART_BASE_URL"

        /** Hosts that the in-app web views keep for themselves. */
        val HOST_URL: String
            get() = Uri.parse(MAIN_BASE_URL).host.orEmpty()
        /**
         * Uri.parse gives a null host for a string without scheme and authority, and orEmpty turns
         * that into "", so neither HOST_URL value is ever null.
         */
        val HOST_URL_MAMI: String
            get() = Uri.parse(MAIN_BASE_MAMI_URL).host.orEmpty()

        /** Web site of the live server ("kay"), as in https links that open the app. */
        val HOST_WEB_LIVE: String
            get() = "${DormeLorSession.primaryDomain}.com"
        val HOST_WEB_LIVE_FULL: String
            get() = "https://$HOST_WEB_LIVE"
        val HOST_KAY: String
            get() = "kay.${DormeLorSession.primaryDomain}.com"

        /** Merchant server of the payment kit. */
        val PRODUCTION_URL: String
            get() = "$BASE_URL/"

        /** Web form, opened in a web view. */
        val WEB_FORM_KOST: String
            get() = "$MAIN_BASE_URL/form-kost"

        // App links
        val URL_SCHEME = "dormelor"
        val SCHEME_INDEXING = "android-app"
        /**
         * These are bare words with no slash or scheme, used as the host or path part of a link
         * such as URL_SCHEME + "://" + HOST_FAV.
         */
        val USER_URL = "user"
        val HOST_FAV = "favorite"
        val HOST_LANDING = "landing"
        val HOST_LIST_BOOKING = "list_booking"
        val KEY_HOST_KOS_SAYA = "kost_saya"
        val STATUS_IDENTITY = "status_identity"

        // Outside services
        val API_WHATSAPP_CHAT = "https://api.whatsapp.com/send?phone="
        /**
         * Each outside-service prefix ends in an open query parameter, so the caller appends a
         * URL-encoded value directly: a phone number after phone= or a place after query=.
         */
        val HOST_GOOGLE_MAP = "https://www.google.com/maps/search/?api=1&query="
        /**
         * %20 encodes a space, so the request asks for response_type "code id_token". The string
         * ends at client_id=, and the client identifier follows it.
         */
        val APPLE_AUTH_URL =
            "https://appleid.apple.com/auth/authorize?response_type=code%20id_token&response_mode=form_post&client_id="
        /**
         * APPLE_SCOPE, APPLE_STATE and APPLE_REDIRECT_URI each start with "&", so they can follow
         * the client id in a chain. The last two end at "=" and need their value appended, while
         * APPLE_SCOPE already carries its value.
         */
        val APPLE_SCOPE = "&scope=name%20email"
        val APPLE_STATE = "&state="
        val APPLE_REDIRECT_URI = "&redirect_uri="
        var APPLE_LOGIN_CALLBACK_URL: String = "https://${DormeLorSession.primaryDomain}.com/auth/apple/callback"
        /**
         * Built the same way, so it keeps the domain read at load time unless reassigned.
         */
        var APPLE_LOGIN_REDIRECT_URL: String = "https://${DormeLorSession.primaryDomain}.com/auth/redirect"

        // Keys are not kept in the sources.
        val VERITRANS_CLIENT_KEY_PRODUCTION: String = String(charArrayOf())
        val VERITRANS_CLIENT_KEY_SAND_BOX: String = String(charArrayOf())
        val MD: String = String(charArrayOf())

        /**
         * A bare number kept as a String, not a path segment like PART_BASE_URL.
         */
        val VERSION_API = "2"

        // Media: the media host's v1 paths (its uploads read as plain text by BaseApi) go after MAIN_BASE_URL, the
        // others after BASE_URL.
        val MEDIA = "api/v1/media"
        val USER_MEDIA = "api/v1/media/user"
        /**
         * Same string as MEDIA. The two are separate constants, so a change of path has to be made
         * in both.
         */
        val MEDIA_URL = "api/v1/media"
        val MEDIA_URL_AGENT = "api/v1/media/agent"
        val UPLOAD_IDENTITY_CARD_USER = "api/v1/user/identity-card"
        val UPLOAD_REGISTER_ON_BOARDING = "api/v1/media/register-onboarding"

        // Auth and device
        val AUTH_LOGIN_OWNER = "auth/owner/login"
        val OWNER_REGISTER_VERIFIED = "auth/owner/register"
        val AUTH_AUTO_REG_OWNER = "auth/owner/auto-register"
        val AUTH_SOCIAL = "auth/social"
        val REGISTER_URL = "auth/register"
        val LOGOUT_URL = "auth/logout"
        val AUTH_DEVICE_REGISTER = "device/register"
        val DEVICE = "device"
        val CHECK_VERSION = "version/check"

        // User
        val USER_PROFILE = "user/profile"
        /**
         * Same string as USER_PROFILE, so either name gives the same request URL.
         */
        val USER_PROFILE_URL = "user/profile"
        val USER_PROFILE_EDIT = "user/profile/edit"
        val USER_UPDATE_PROFILE = "user/profile/update"
        val USER_EMAIL_EDIT = "user/email/edit"
        val USER_EDIT_SIMPLE = "user/edit-simple"
        val USER_CHECK_PARAM_LOGIN = "user/check"
        val USER_PRIVACY_SETTING = "user/privacy-setting"
        val SETTING_UPDATE_PHONE = "user/phone/update"
        val SETTING_NOTIF = "user/setting/notification"
        val VERIFICATION_CODE_OTP_USER = "user/verification/code"
        val VERIFY_OTP_REQUEST = "user/verification/otp/request"
        val VERIFY_OTP_CHECK = "user/verification/otp/check"
        val FAVORITED_URL = "user/favorite"
        val VISITED_URL = "user/visited"
        val USER_SURVEY_AVAILABLE_SENDER = "user/survey/available"
        val SUBSCRIBE_URL = "subscribe"
        val SUBSCRIBE_RECOMMEND = "subscribe/recommendation"

        // Notification
        val NOTIF_COUNTER = "notification/counter"
        /**
         * Same string as NOTIF_COUNTER.
         */
        val GET_NOTIFICATION_COUNTER = "notification/counter"
        val NOTIF_READ = "notification/read"
        val GET_LIST_NOTIFICATION = "notification/list"
        val NOTIF_BILLING_REMINDER = "notification/billing-reminder"

        // Home, search and landing pages
        val HOME = "home"
        val HOMEPAGE_VERSION_LATEST = "home/latest"
        val GET_SLIDER = "slider"
        val CITIES = "cities"
        val PROMO_CITIES = "promo/cities"
        val CITY_AREA = "city/area"
        val AREA = "search/area"
        val CAMPUS = "search/campus"
        val MRT = "search/mrt"
        val GET_SUGGESTION_BY_ELASTIC_SEARCH = "search/suggestion"
        val SEND_LOCATION_SUGGESTION = "search/location/suggestion"
        val SEND_LOCATION_CRITERIA = "search/location/criteria"
        val SEND_SEARCH_NAME = "search/name"
        val ZERO_RESULT_SUGGESTION = "search/zero-result"
        val GET_GEOCODE_CACHE = "geocode"
        val SANJUNIPERO_LIST = "sanjunipero/list"
        /**
         * The landing paths that end in a slash take a slug or id appended directly, e.g.
         * "landing/" + "abc" gives "landing/abc".
         */
        val LANDING_SLUG = "landing/"
        val LANDING_PLACE = "landing/place/"
        val LANDING_APARTMENT = "landing/apartment/"
        val LANDING_GET_PROJECT = "landing/apartment/project/"
        /**
         * Unlike the landing paths above, this one takes its id through the {project_id}
         * placeholder, which must be replaced by exactly that name.
         */
        val LANDING_GET_LIST_PROJECT = "apartment/project/{project_id}"
        val LANDING_DETAIL_APARTMENT_UNIT = "apartment/unit/"

        // Listings
        val STORIES_LIST = "stories/list"
        /**
         * Placeholder names vary ({id}, {room_id}), and a replace must use the exact name, or the
         * braces stay in the URL.
         */
        val STORIES_ID_URL = "stories/{id}"
        val ROOM_SLUG = "stories/slug/"
        /**
         * Starts and ends with a slash, unlike the paths around it, so it joins a part with no
         * trailing slash to one with no leading slash: "a" + "/room/" + "5" gives "a/room/5".
         */
        val DETAIL_VER2 = "/room/"
        val STORIES_META = "stories/{room_id}/meta"
        val STORIES_PHOTOS = "stories/{room_id}/photos"
        val STORIES_REVIEW = "stories/{room_id}/review"
        /**
         * Takes {contract_id} in snake case, while GET_FILTER_INVOICE uses {contractId}, so the
         * two need different replace keys.
         */
        val STORIES_REVIEW_BY_CONTRACT = "stories/review/contract/{contract_id}"
        val STORIES_PROMOTE_RECOMMENDATION = "stories/promoted-recommendation"
        val PROPERTY_COMPARE = "stories/{room_id}/compare"
        val PROPERTY_NEARBY = "stories/{room_id}/nearby"
        val DETAIL_RELATED_ADS = "stories/{id}/related"
        val LOVE_URL = "stories/{room_id}/love"
        val VIEW_URL = "stories/{room_id}/view"
        val CALL_URL = "stories/{room_id}/call"
        val CALL_REPLY_URL = "stories/{room_id}/call/reply"
        val SEND_REPORT_TYPE = "stories/{room_id}/report"
        val GET_USER_SURVEY = "stories/{room_id}/survey"
        val ADD_SURVEY = "stories/survey"
        val LIST_CLUSTER = "stories/cluster/list"
        val CLUSTER_MAP = "stories/cluster"
        val GET_REPORT_TYPE = "report/types"
        val SEND_REWARD_KOST = "reward/kost"
        val TAG_KOST = "kost/tags"
        val FILTER_KOST = "kost/filter"
        val CATEGORY_TAG = "tags/category"

        // Apartments
        val APARTMENT = "apartment"
        val DETAIL_APARTMENT = "apartment/detail/{id}"
        val APARTMENT_NAME_SUGGEST = "apartment/name-suggestion"
        val SAVE_APARTMENT = "apartment/banner"
        val TAG_APARTMENT = "apartment/tags"
        val FILTER_APARTMENT = "apartment/filter"
        val LOCATION_ID = "apartment/location/{location_id}"

        // Chat
        val DETAIL_CHAT_BOOT = "chat/question"
        val MARKET_CHAT_BOOT = "chat/question/marketplace"
        val POST_QUESTION = "chat/question/send"
        val CHAT_CHANNEL_STATUS = "chat/channel/{id}/status"
        val CHAT_STATUS = "chat/status"
        val CHAT_OPEN_RESTRICTED_CHANNEL = "chat/channel/open"

        // Survey
        val SEND_SURVEY = "survey"
        val ACCEPT_SURVEY = "survey/{survey_id}/accept"
        val ATTENDANCE_SURVEY = "survey/{survey_id}/attendance"
        val APPROVE_APPOINTMENT_SURVEY = "survey/{survey_id}/approve"
        val RATING_SURVEY = "survey/{survey_id}/rating"
        /**
         * Both placeholders must be filled, e.g. room 5 and tenant 9 give "survey/rating/5/9".
         */
        val SEE_RATING_SURVEY = "survey/rating/{room_id}/{tenant_id}"
        val SEND_SURVEY_PROFESSION = "survey/profession"
        val SEND_SURVEY_SHORTCUT = "survey/shortcut"
        /**
         * Lives under owner/, though it is listed with the survey calls.
         */
        val SETTING_SURVEY = "owner/survey/setting"

        // Reviews
        val GET_REVIEW_KOST = "review/{room_id}"
        val ADD_REVIEW_KOST = "review"
        val ADD_CONTENT_REVIEW_KOST = "review/content"
        val UPDATE_REVIEW_KOST = "review/update"
        val REPLY_REVIEW_KOST = "review/reply"
        val GET_REPLY_REVIEW = "review/reply/list"

        // Booking and contract
        val BOOKING_AVAILABLE = "booking/available"
        /**
         * Both placeholders must be filled, e.g. song_id 12 and booking_id 34 give
         * "booking/12/34/price". BOOKING_CONFIRM_BOOK_ROOM takes the same pair.
         */
        val BOOKING_CALCULATE_PRICE = "booking/{song_id}/{booking_id}/price"
        val BOOKING_CONFIRM_BOOK_ROOM = "booking/{song_id}/{booking_id}/confirm"
        /**
         * The trailing slash takes a booking id appended directly. POST_CANCEL_USER_BOOKING below
         * works the same way.
         */
        val BOOKING_DETAIL = "booking/detail/"
        val BOOKING_HISTORY = "booking/history"
        val BOOKING_SCHEDULE = "booking/schedule"
        val BOOKING_CANCEL_REASON = "booking/cancel/reason"
        val POST_CANCEL_USER_BOOKING = "booking/cancel/"
        val GET_BOOKING_DETAIL_ROOM = "booking/room/{room_id}"
        val GET_BOOKING_DRAFT_PAYMENT = "booking/draft/{song_id}/payment"
        val GET_USER_BOOKING_DETAIL = "booking/user/{booking_id}"
        val POST_CREATE_BOOKING = "booking/room/{room_id}/{booking_id}"
        val POST_CREATE_DRAFT_BOOKING = "booking/draft"
        val GET_BADGE_NOTIFICATION_DRAFT_BOOKING = "booking/draft/badge"
        val GET_SHORTCUT_DRAFT_BOOKING = "booking/draft/shortcut"
        val GET_LAST_SEEN_BOOKING = "booking/last-seen"
        /**
         * Same path as GET_LAST_SEEN_BOOKING, so only the HTTP method tells the two calls apart.
         * The signed string starts with the method, so they also sign differently.
         */
        val DELETE_LAST_SEEN_DRAFT_BOOKING = "booking/last-seen"
        val GET_LIST_BOOKING = "booking/list"
        val GET_CHECKOUT_BOOKING = "booking/checkout"
        /**
         * One placeholder, {rent_count_type}, replaced by the count type the caller passes.
         */
        val GET_RENT_COUNT_BOOKING = "booking/rent-count/{rent_count_type}"
        val GET_BOOKING_SHORTCUT = "booking/{id}/shortcut"
        val GET_REMINDER_PAYMENT = "booking/payment-reminder"
        val SEND_CHECK_IN = "booking/check-in"
        /**
         * {contractId} is the only camel-case placeholder in this group.
         */
        val GET_FILTER_INVOICE = "contract/{contractId}/invoice"
        /**
         * Takes an {account} placeholder, while POST_REASON_FINISHED_CONTRACT below has none and
         * sends to the bare path.
         */
        val GET_REASON_FINISHED_CONTRACT = "contract/finish/reason/{account}"
        val POST_REASON_FINISHED_CONTRACT = "contract/finish/reason"
        val GET_BANK_LIST_DEPOSIT = "deposit/banks"
        val POST_BANK_DEPOSIT = "deposit/bank"
        val BANK_ACCOUNTS = "bank-accounts"

        // Pay wallet of the user
        val ACTIVATION_MAMIPAY = "mamipay/activation"
        val CREATE_MAMIPAY_PIN = "mamipay/pin/create"
        val CHANGE_MAMIPAY_PIN = "mamipay/pin/change"
        val CHECK_PIN_MAMIPAY = "mamipay/pin/check"
        val SALDO_MAMIPAY = "mamipay/balance"
        val WITHDRAW_MAMIPAY = "mamipay/withdraw"
        val LIST_USER_HISTORY_TRANSACTION_MAMIPAY = "mamipay/transaction"
        val DETAIL_USER_HISTORY_TRANSACTION_MAMIPAY = "mamipay/transaction/{transaction_id}"
        val GET_DATA_BANK_USER = "mamipay/bank-account"
        val GET_DATA_BANK_FLIP = "mamipay/bank"
        val CREATE_BANK_ACCOUNT = "mamipay/bank-account/create"
        /**
         * Shares {bank_id} with SET_PRIMARY_BANK_ACCOUNT, and the action sits in the last segment.
         */
        val REMOVE_BANK_ACCOUNT = "mamipay/bank-account/{bank_id}/delete"
        val SET_PRIMARY_BANK_ACCOUNT = "mamipay/bank-account/{bank_id}/primary"

        // Points and rewards
        val MY_TOTAL_POINT = "point/total"
        val MY_POINT_HISTORY = "point/history"
        val MAMIPOINT_TNC = "point/tnc"
        val MAMIPOINT_GUIDELINE = "point/guideline"
        val MAMIPOINT_SCHEME = "point/scheme"
        val MAMIPOINT_EXPIRY_POINT_TENANT = "point/expiry"
        val MAMIPOINT_AVAILABLE_REWARD = "reward/list"
        /**
         * With id 5 this gives "reward/5", while MAMIPOINT_REDEEM_DETAIL gives "reward/redeem/5"
         * for the same number.
         */
        val MAMIPOINT_DETAIL_REWARD = "reward/{id}"
        val MAMIPOINT_REDEEM_REWARD = "reward/{id}/redeem"
        val MAMIPOINT_REDEEM_DETAIL = "reward/redeem/{id}"
        val MAMIPOINT_REDEEM_HISTORY = "reward/redeem/history"

        // Vouchers
        val VOUCHER = "voucher"
        val COUNTER_VOUCHER = "voucher/count"
        val FILTER_VOUCHER = "voucher/list"
        val DETAIL_VOUCHER = "voucher/detail"

        // Marketplace
        val SEND_MARKET_LIST = "marketplace/list"
        val SEND_MARKET_LIST_CLUSTER = "marketplace/cluster/list"
        val SEND_MARKET_CLUSTER = "marketplace/cluster"
        val SEND_NEW_MARKET = "marketplace/add"
        val SEND_UPDATE_MARKET = "marketplace/{id}/update"
        val LOAD_EDIT_MARKET = "marketplace/{id}/edit"
        val MARKETPLACE_ACTIVATE = "marketplace/{id}/activate"
        val MARKETPLACE_DEACTIVATE = "marketplace/{id}/deactivate"
        /**
         * The slash after the placeholder stays in the URL, e.g. id 8 gives "marketplace/8/sold/".
         */
        val SEND_OWNER_SOLD_MARKET = "marketplace/{id}/sold/"
        val GET_DETAIL_MARKET = "marketplace/detail"
        val SEND_TRACK_PHONE_MARKETPLACE = "marketplace/{id}/phone"
        val FILTER_MARKET = "marketplace/filter"
        val GET_MARKET_FORM_TAG = "marketplace/tags"
        val OWNER_LIST_MARKET = "owner/marketplace"
        val MARKET_CALL_URL = "marketplace/{room_id}/call"
        val MARKET_CALL_REPLY_URL = "marketplace/{room_id}/call/reply"

        // Vacancies
        val GET_JOB_DETAIL = "vacancy/"
        val FILTER_VACANCY = "vacancy/filter"
        val SEND_JOB_LIST = "vacancy/list"
        val SEND_JOB_LIST_CLUSTER = "vacancy/cluster/list"
        val SEND_JOB_CLUSTER = "vacancy/cluster"
        val POST_JOB_APPLY = "vacancy/apply"
        /**
         * Ends in a slash so a company id can be appended directly. OWNER_GET_STATISTIC_JOBS does
         * the same with a vacancy id.
         */
        val OWNER_LOAD_COMPANY_PROFILE = "company/"
        val OWNER_CRUD_VACANCY = "owner/vacancy/{id}"
        val OWNER_GET_LIST_JOBS = "owner/vacancy"
        val SEND_OWNER_VACANCY = "owner/vacancy/add"
        val OWNER_GET_STATISTIC_JOBS = "owner/vacancy/statistic/"
        /**
         * These three suffixes begin with a slash and go after a path that does not end in one,
         * e.g. "p" + "/activate" gives "p/activate".
         */
        val OWNER_GET_VACANCY_ACTIVE = "/activate"
        val OWNER_GET_VACANCY_DEACTIVE = "/deactivate"
        val OWNER_GET_VACANCY_DELETE = "/delete"
        /**
         * Uses {identifier} rather than {id}, so replacing "{id}" leaves this path unchanged.
         */
        val OWNER_GET_APPLICANT_JOBS = "owner/vacancy/applicant/{identifier}"
        val OWNER_GET_LIST_APPLY_JOBS = "owner/vacancy/{id}/apply"

        // Owner
        val OWNER_PROFILE = "owner/profile"
        val OWNER_INFORMATION = "owner/information"
        val OWNER_GET_AMOUNT = "owner/income/amount"
        val OWNER_VERIFICATION_PHONE = "owner/verification/phone"
        val OWNER_VERIFICATION_STORE_PHONE = "owner/verification/phone/store"
        val OWNER_SET_PASSWORD = "owner/password/set"
        val OWNER_UPDATE_PASSWORD = "owner/password/update"
        val OWNER_UPDATE_EMAIL = "owner/email/update"
        val OWNER_SEND_VERIFICATION_EMAIL = "owner/email/verification"
        val OWNER_LOAD_NOTIFICATION = "owner/notification"
        val OWNER_SEND_TRIAL = "owner/premium/trial"
        val OWNER_UPDATE_ALL_PROPERTY = "owner/property/update-all"
        val OWNER_LOAD_PROPERTY_ACTIVE = "owner/property/active"
        /**
         * {room_type} is filled with the type the caller asks for, while
         * OWNER_LOAD_PROPERTY_ACTIVE is the same path without it.
         */
        val GET_PROPERTY_ACTIVE = "owner/property/active/{room_type}"
        val OWNER_PINNED_ROOM = "owner/room/pinned"
        val OWNER_SUGGEST = "owner/suggestion"
        val CHECK_PHONE_OWNER = "owner/check-phone"
        val OWNER_CLAIM = "owner/claim"
        val OWNER_CLAIM_KOST = "owner/claim/{id}"
        val SEARCH_CLAIM = "owner/claim/search"
        val OWNER_LOYALTY = "owner/loyalty"
        val OWNER_PROMOTION = "owner/promotion"
        val GET_OWNER_PROMOTION = "owner/promotion/{song_id}"
        val OWNER_SEARCH_UPDATE = "owner/search/update"
        val GET_OWNER_UPDATE_ONLINE = "owner/update-online"
        val SEND_OWNER_BID = "owner/bid"
        val AB_TEST_OWNER = "owner/ab-test"
        val AB_TEST_BOOKING_STAY_SETTINGS = "owner/booking-stay-setting/ab-test"
        val OWNER_DASHBOARD_INFORMATION_CARD = "owner/dashboard/information-card"
        val ENTRY_POINT_SINGGAHSINI_DASHBOARD = "owner/singgahsini/entry-point"
        val WIDGET_OWNER_GOLDPLUS = "owner/goldplus/widget"
        val POST_GOLD_PLUS_UPGRADE_SUBSCRIPTION = "owner/goldplus/subscription/upgrade"
        val OWNER_KOST_MANAGEMENT_INFO = "owner/kos-management/info"
        val OWNER_ALREADY_READ_TNC_BOOKING = "owner/booking/tnc/read"
        val OWNER_DUMMY_MAMIPAY_PROFILE = "owner/mamipay/dummy-profile"

        // Owner: listings
        val OWNER_DATA_KOST = "owner/data/kos"
        val OWNER_DATA_KOST_DETAIL = "owner/data/kos/{room_id}"
        val OWNER_EDIT_KOST = "owner/data/kos/edit/"
        val CHECK_KOST_NAME = "owner/data/kos/check-name"
        val DRAFT_KOST = "owner/data/kos/draft"
        val UPDATE_DRAFT_OWNER_KOST = "owner/data/kos/draft/{id}"
        val SUBMIT_KOST = "owner/data/kos/submit"
        val NEW_UPDATE_OWNER_KOST = "owner/data/kos/{id}/update"
        /**
         * Ends in a slash for an id appended directly, whereas NEW_UPDATE_OWNER_KOST puts {id} in
         * the middle of the path.
         */
        val ONWER_UPDATE_KOST_NEW = "owner/data/kos/update/"
        val DELETE_OWNER_KOST = "owner/data/kos/{id}/delete"
        val SAVE_EVENT_KOST = "owner/data/kos/event"
        val OWNER_DATA_LIST_APARTMENT = "owner/data/apartment"
        val OWNER_DATA_APARTMENT_DETAIL = "owner/data/apartment/{room_id}"
        val OWNER_LOAD_DATA_APARTMENT = "owner/apartment/{id}"
        val OWNER_UPDATE_DATA_APARTMENT = "owner/apartment/{id}/update"
        val OWNER_DATA_SURVEY = "owner/data/survey"
        val OWNER_DATA_SURVEY_AVAILABLE = "owner/data/survey/available"
        val ONWER_UPDATE_KOST = "owner/room/{room_id}/update"
        val OWNER_GET_NUMBER_UPDATE = "owner/room/number"
        val OWNER_GET_ROOM_ALLOTMENT = "owner/room/allotment"
        val UPDATE_ROOM_ALLOTMENT = "owner/room/allotment/update"
        val SEND_PRICE_COMPONENT_DATA = "owner/room/{id}/price-component"
        /**
         * Two placeholders: {song_id} 12 and {type} t give
         * "owner/room/12/price-component/t/toggle".
         */
        val POST_TOGGLE_PRICE_COMPONENT_DATA = "owner/room/{song_id}/price-component/{type}/toggle"
        val POST_NOTIF_FORM_UPDATE = "owner/room/{room_id}/notification/update"
        val OWNER_LAST_SEEN = "owner/room/{id}/last-seen"
        val OWNER_KOST_REPORT = "owner/room/{id}/report"
        /**
         * KOST_OWNER_CALL, _CHAT, _REVIEWS and _SURVEY share {song_id} and differ only in their
         * last segment.
         */
        val KOST_OWNER_CALL = "owner/room/{song_id}/call"
        val KOST_OWNER_CHAT = "owner/room/{song_id}/chat"
        val KOST_OWNER_REVIEWS = "owner/room/{song_id}/review"
        val KOST_OWNER_SURVEY = "owner/room/{song_id}/survey"
        val OWNER_LIST_KOS = "owner/kos/list"
        val OWNER_KOS_INCOME = "owner/kos/{room_id}/income"
        val OWNER_KOS_INCOME_LIST = "owner/kos/{room_id}/income/list"
        val OWNER_KOS_EXPENSE_LIST = "owner/kos/{room_id}/expense/list"
        val GET_KOS_LEVEL = "owner/kos-level"
        val GET_LIST_KOS = "owner/kos-level/kos"
        /**
         * Approve and reject share {room_id} and differ only in their last segment.
         */
        val POST_KOS_LEVEL_APPROVE = "owner/kos-level/{room_id}/approve"
        val POST_KOS_LEVEL_REJECT = "owner/kos-level/{room_id}/reject"

        // Owner: premium, ads and photo packages
        val GET_PREMIUM_INVOICE = "owner/premium/invoice"
        val GET_GOLD_PLUS_INVOICE = "owner/goldplus/invoice/{invoice_id}"
        val POST_PREMIUM_PACKAGE_ORDER = "owner/premium/order"
        val REQUEST_PREMIUM_PACKAGE = "owner/premium/package/request"
        val GET_FAQ_PREMIUM = "owner/premium/faq"
        val OWNER_LOAD_SALDO_PREMIUM = "owner/premium/balance"
        val GET_PREMIUM_PROFILE = "owner/premium/profile"
        val GET_ALLOCATION_DAILY_SETTING = "owner/premium/allocation/daily"
        val POST_PREMIUM_ALLOCATION_ROOM = "owner/premium/allocation/{room_id}"
        val STOP_REASON_PREMIUM = "owner/premium/stop-reason"
        val SEND_MIDTRANS_SNAPTOKEN = "owner/premium/payment/snap-token"
        val SEND_MIDTRANS_SNAPFINISH = "owner/premium/payment/snap-finish"
        val POST_MIDTRANS_GOLD_PLUS_TOKEN = "owner/goldplus/payment/snap-token"
        val POST_MIDTRANS_GOLD_PLUS_FINISH = "owner/goldplus/payment/snap-finish"
        val GET_FAV_ADS_LIST = "owner/ads/favorite"
        val GET_ADS_STATISTIC = "owner/ads/statistic"
        val GET_ADS_STATISTIC_SUMMARY = "owner/ads/statistic/summary"
        val GET_KOST_ADS_STATISTIC = "owner/ads/statistic/{room_id}"
        /**
         * The trailing slash stays after the filled {room_id}: 5 gives
         * "owner/ads/statistic/summary/room/5/", and the signed path includes it.
         */
        val GET_KOST_ADS_STATISTIC_SUMMARY = "owner/ads/statistic/summary/room/{room_id}/"
        val GET_MAMIADS_PROPERTY = "owner/mamiads/property"
        val GET_MAMIADS_BALANCE_DETAIL = "owner/mamiads/balance/{balance_id}"
        val GET_SALDO_HISTORY = "owner/mamiads/balance/history"
        val GET_MAMI_ADS_SEGMENT = "owner/mamiads/segment"
        val GET_OWNER_AVAILABILITY_VOUCHER = "owner/mamiads/voucher/availability"
        /**
         * {song_id} is filled with the property id, e.g. 12 gives
         * "owner/mamiads/property/12/promote".
         */
        val POST_PROPERTY_PROMOTE = "owner/mamiads/property/{song_id}/promote"
        val GET_BALANCE_ALLOCATION_DEACTIVATE = "owner/mamiads/allocation/{room_id}/deactivate"
        val GET_MAMI_PHOTO_FAQ = "owner/mamiphoto/faq"
        val GET_MAMI_PHOTO_GUIDE = "owner/mamiphoto/guide"
        val GET_MAMI_PHOTO_HISTORY = "owner/mamiphoto/history"
        val GET_MAMI_PHOTO_HISTORY_COUNT = "owner/mamiphoto/history/count"
        val GET_MAMI_PHOTO_PACKAGE = "owner/mamiphoto/package"
        val GET_MAMI_PHOTO_PROPERTY_AVAILABILITY = "owner/mamiphoto/property/availability"
        val POST_MAMI_PHOTO_BUY = "owner/mamiphoto/buy"
    }
}
