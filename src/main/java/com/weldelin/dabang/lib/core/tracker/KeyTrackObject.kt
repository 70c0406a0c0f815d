/*
 * Collects the string constants used when building tracker events: most are property key names,
 * and a few are fixed values to put under those keys. Every member is a const val, so each use is
 * inlined into the calling code at compile time and the object holds no runtime state. Callers
 * pair a key with a value in an event's properties. What they pass is the string, not the Kotlin
 * name, so renaming a constant changes nothing sent, while editing its string changes what every
 * caller passes.
 */
package com.weldelin.dabang.lib.core.tracker

/**
 * Because the object holds only const vals, there is no instance state and no initialisation order
 * to respect, and Java callers read each member as a static field.
 */
object KeyTrackObject {
    /**
     * Predefined Key name for Tracker Event
     */
    const val KEY_USER_PHONE = "user_phone"
    const val KEY_USER_EMAIL = "user_email"
    const val KEY_USER_NAME = "user_name"
    /**
     * This entry has a TYPE_ prefix rather than KEY_ like the entries around it, and its string is
     * a single word, so it names a property type value rather than a key.
     */
    const val TYPE_KOS_PROPERTY = "kost"
    const val KEY_TOP_FACILITY = "top_facility"
    const val KEY_TOTAL_WAITING_LIST = "total_waiting_list"
    const val KEY_CTA_TEXT = "cta_text"
    const val KEY_SECTION_NAME = "section_name"
    const val KEY_SECTION_TYPE = "section_type"
    const val KEY_ROOM_AVAILABLE = "room_available"
    const val KEY_SLOW_RESPONSE_LABEL = "slow_response_label"
    const val KEY_FOMO_DETAIL_LABEL = "fomo_detail_label"
    const val KEY_FOMO_SRP_LABEL = "fomo_srp_label"
    const val KEY_PRICE_AFTER_DISCOUNT = "price_after_discount"
    const val KEY_OWNER_ID = "owner_id"
    const val KEY_VOUCHER_ID = "voucher_id"
    const val KEY_VOUCHER_CODE = "voucher_code"
    const val KEY_OWNER_NAME = "owner_name"
    const val KEY_IS_AFTER_PICK_DATE = "is_after_pick_date"
    const val KEY_REQUESTED_CHECK_OUT_DATE = "requested_check_out_date"
    const val KEY_OWNER_PHONE = "owner_phone"
    const val KEY_USER_PHONE_NUMBER = "user_phone_number"
    const val KEY_PHONE_NUMBER = "phone_number"
    const val KEY_ACTIVE_STATUS = "active_status"
    const val KEY_LAST_ACTIVE = "last_active"
    const val KEY_TENANT_ID = "tenant_id"
    const val KEY_BOOKING_PERIODE = "booking_periode"
    const val KEY_NUMBER_SUCCESS_KOS_TRX = "number_success_kos_trx"
    const val KEY_NUMBER_SUCCESS_OWNER_TRX = "number_success_owner_trx"
    const val KEY_ACTIVE_BOOKING_DATE = "active_booking_date"
    const val KEY_SUCCESS_STATUS = "success_status"
    const val KEY_INTERFACE = "interface"
    const val KEY_OWNER_BALANCE = "owner_balance"
    const val KEY_ACTIVE_ADS = "active_ads"
    const val KEY_PROPERTY_ID = "property_id"
    const val KEY_PROPERTY_NAME = "property_name"
    const val KEY_PROPERTY_PRICE = "property_price"
    const val KEY_PROPERTY_PHOTO_URL_MEDIUM = "property_photo_url_medium"
    const val KEY_PROPERTY_MONTHLY_PRICE = "property_monthly_price"
    const val KEY_PROPERTY_RATING = "property_rating"
    const val KEY_PROPERTY_LAST_UPDATED_DATE = "property_last_updated_date"
    const val KEY_PROPERTY_AREA = "property_area"
    const val KEY_PROPERTY_CITY = "property_city"
    const val KEY_PROPERTY_TYPE = "property_type"
    const val KEY_PROPERTY_SELECTED = "property_selected"
    const val KEY_PROPERTY_STATUS = "property_status"
    const val KEY_PROPERTY_ROOM_TYPE = "property_room_type"
    const val KEY_PROPERTY_RENT_TYPE = "property_rent_type"
    const val KEY_PROPERTY_CLICK_COUNT = "property_click_count"
    const val KEY_PROPERTY_EXPIRED_STATUS = "property_expired_status"
    const val KEY_PROPERTY_UPDATE_STATUS = "property_update_status"
    const val KEY_PROPERTY_VISITED = "property_visited"
    const val KEY_PROPERTY_FAC_ROOM = "property_fac_room"
    const val KEY_PROPERTY_FAC_BATH = "property_fac_bath"
    const val KEY_PROPERTY_FAC_SHARE = "property_fac_share"
    const val KEY_PROPERTY_GENDER = "property_gender"
    const val KEY_PROPERTY_PROMO = "property_promo"
    const val KEY_PROPERTY_RANKING = "property_ranking"
    const val KEY_PROPERTY_CHECKER = "property_checker"
    const val KEY_PROPERTY_LOVED_STATUS = "property_loved_status"
    const val KEY_PROPERTY_SUBDISTRICT = "property_subdistrict"
    const val KEY_PROPERTY_VERIFIED = "property_verified"
    const val KEY_PROPERTY_FURNISHED_STATUS = "property_furnished_status"
    const val KEY_LISTING_SONG_ID = "listing_song_id"
    const val KEY_LISTING_NAME = "listing_name"
    const val KEY_LISTING_ID = "listing_id"
    const val KEY_LISTING_SUBDISTRICT = "listing_subdistrict"
    const val KEY_TENANT_GENDER = "tenant_gender"
    const val KEY_IS_BOOKING = "is_booking"
    const val KEY_ENTRY_DATE = "entry_date"
    /**
     * This is a value rather than a key, even though it sits in the key block; the VALUE_ prefix,
     * not its position, marks that.
     */
    const val VALUE_UNDEFINED = "undefined"
    const val KEY_IS_GPMA = "is_gpma"
    const val KEY_IS_MAMIROOMS = "is_mamirooms"
    const val KEY_IS_OWNER = "is_owner"
    const val KEY_IS_PREMIUM = "is_premium"
    const val KEY_USER_ID = "user_id"
    const val KEY_FILTER_RENT_PERIODE = "filter_rent_periode"
    /**
     * This is another value inside the key block, and its string uses a hyphen where the key
     * strings use underscores.
     */
    const val VALUE_MOBILE_ANDROID = "mobile-android"
    const val KEY_GP_STATUS = "gp_status"
    const val KEY_ACCEPTANCE_RATE = "acceptance_rate"
    const val KEY_REVIEW_RATING = "review_rating"
    const val KEY_AVG_ACCEPTANCE_TIME = "avg_acceptance_time"
    const val KEY_SHARE_ID = "share_id"
    const val KEY_SHARE_PLATFORM = "share_platform"
    const val KEY_LEVEL_NAME = "level_name"
    const val KEY_REDIRECTION_SOURCE = "redirection_source"
    const val KEY_IS_USER_TESTING = "is_user_testing"
    /**
     * Unlike the snake_case strings around it, this string is a capitalised phrase with spaces, so
     * it does not follow the key naming pattern even though its name starts with KEY_.
     */
    const val KEY_OWNER_CHAT = "Chat Screen Viewed"
    const val KEY_SOURCE_PAGE = "source_page"
    const val KEY_SOURCE_ACTION = "source_action"
    const val KEY_PROMO_KOS = "promo_kos"
    /**
     * The Kotlin name says SECTION but the string says type, so searching the code by the string
     * that is passed means searching for suggestion_type_clicked.
     */
    const val KEY_SUGGESTION_SECTION_CLICKED = "suggestion_type_clicked"
    const val KEY_SUGGESTION_TAB_CLICKED = "suggestion_tab_clicked"
    const val KEY_UNREPLY_CHAT = "unreply_chat"
    const val KEY_TENANT_NAME = "tenant_name"
    const val KEY_TENANT_OCCUPATION = "tenant_occupation"
    const val KEY_TENANT_WORK_PLACE = "tenant_work_place"
    const val KEY_TENANT_MARITAL_STATUS = "tenant_marital_status"
    const val KEY_TENANT_BIRTHDAY = "tenant_birthday"
    const val KEY_TENANT_ORIGIN = "tenant_origin"
    const val KEY_TENANT_PHONE_NUMBER = "tenant_phone_number"
    const val KEY_IS_INACTIVE_OWNER_WARNING = "is_inactive_owner_warning"
    /**
     * The name is singular but the string ends in the plural types; the string is what callers
     * pass.
     */
    const val KEY_IS_MANY_KOS_TYPE = "is_many_kos_types"
    const val KEY_SEARCH_BY_MAP = "search_by_map"
    const val KEY_IS_AUTOFILL_SEARCH_RESULT = "is_autofill_search_result"
    const val KEY_IS_EMPTY_RESULT = "is_empty_result"
    const val KEY_FILTER_TYPE = "filter_type"
    const val KEY_FILTER_SORT = "filter_sort"
    const val KEY_FILTER_FACILITY = "filter_facility"
    const val KEY_FILTER_PRICE_MIN = "filter_price_min"
    const val KEY_FILTER_PRICE_MAX = "filter_price_max"
    const val KEY_FILTER_DIKELOLA_DORMELOR = "filter_dikelola_dormelor"
    const val KEY_FILTER_KOS_GP = "filter_kos_gp"
    const val KEY_FILTER_ROOM_AVAILABLE = "filter_room_available"
    const val KEY_FILTER_GENDER_TYPE = "filter_gender_type"
    const val KEY_FILTER_SINGGAHSINI = "filter_singgahsini"
    const val KEY_FILTER_APIK = "filter_apik"
    const val KEY_IS_LOGGED_IN = "is_logged_in"
    const val KEY_PROPERTY_VIDEO_URL = "property_video_url"
    const val KEY_SAMEDAY_SURVEY_STATUS = "sameday_survey_status"
    const val KEY_DATE_TIMESTAMP = "date_timestamp"
    const val KEY_TENANT_JOB = "tenant_job"
    const val KEY_CRR_NUMBER = "crr_number"
    const val KEY_CRR_STATUS = "crr_status"
    const val KEY_BOUNDARY_TYPE = "boundary_type"
    const val KEY_PROPERTY_URL = "property_url"
    const val KEY_GP_PERIOD = "gp_period"
    const val KEY_ERROR_MESSAGE = "error_message"
    const val KEY_FAVORED = "favored"
    const val KEY_SURVEY_DATE = "survey_date"
    const val KEY_SURVEY_TIME = "survey_time"
    const val KEY_STOP_REASON_ID = "stop_reason_id"
    const val KEY_STOP_SUB_REASON_ID = "stop_sub_reason_id"
    const val KEY_STOP_REASON = "stop_reason"
    const val KEY_STOP_SUB_REASON = "stop_sub_reason"
    const val KEY_IS_NO_AVAILABILITY = "is_no_availability"
    const val KEY_SOURCE_PROPERTY = "source_property"
    /**
     * The word order is reversed between the name and the string, so the key passed is
     * keyword_typed. It is separate from KEY_SEARCH_KEYWORD just below, which carries a different
     * string.
     */
    const val KEY_TYPED_KEYWORD   = "keyword_typed"
    const val KEY_SEARCH_KEYWORD = "search_keyword"
    const val KEY_URL = "url"
    const val KEY_PROPERTY_ROOM_AVAILABLE = "property_room_available"
    const val KEY_PROPERTY_RENT_PRICE = "property_rent_price"
    const val KEY_PROPERTY_UNIT_TYPE = "property_unit_type"
    const val KEY_PROPERTY_LABEL = "property_label"
    const val KEY_RELATIVES_NAME = "relatives_name"
    const val KEY_ATTENDANCE_CONFIRMATION = "attendance_confirmation"
    const val KEY_IS_PROMO_NGEBUT = "is_promo_ngebut"
    const val KEY_IS_MONEY_BACK_GUARANTEE = "is_money_back_guarantee"
    const val KEY_PAGINATION = "pagination"

    /**
     * Predefined Key values for Tracker value
     */
    const val VALUE_LIST_CHAT = "list_chat"
    const val VALUE_NAVBAR_OWNER = "navbar_owner"

    /**
     * These entries are key names again, even though they sit under the values heading above. Here
     * and in the key block, only the VALUE_ or VAL_ prefix, not the position, tells a value from a
     * key.
     */
    const val KEY_IS_PROMOTED = "is_promoted"
    const val KEY_WAITING_LIST_STATUS = "waiting_list_status"
    const val KEY_GPMA_BUNDLING = "gpma_bundling"
    const val KEY_GOLDPLUS_STATUS = "goldplus_status"
    const val KEY_LPL_CRITERIA = "lpl_criteria"

    /**
     * This uses a VAL_ prefix rather than VALUE_. Its string is a capitalised label with a space,
     * while the other value strings are lowercase with underscores or a hyphen.
     */
    const val VAL_SLOW_RESPONSE = "Kurang Respons"
}
