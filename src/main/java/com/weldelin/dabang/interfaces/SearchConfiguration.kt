/*
 * Shared constants used as intent and bundle keys, request and result codes, category ids, type
 * strings and a default map position. Most are const, so they are inlined at compile time. Integer
 * codes are compared only by value, so codes that share a number cannot be told apart.
 */
package com.weldelin.dabang.interfaces

import com.google.android.gms.maps.model.LatLng

object SearchConfiguration {
    const val FROM = "from"
    const val KEY_SETTING_ACTIVITY = "key_setting_action"
    const val KEY_LANDING_KOST = "kost"
    const val KEY_LANDING_JOB_NICHE = "/1/"
    const val KEY_LANDING_JOB_GENERAL = "loker"

    const val KEY_LANDING_APARTMENT_DETAIL = "unit"
    const val KEY_LANDING_APARTMENT_MAP = "daftar"
    const val KEY_SAVE_RECOMMEND = "save_recommend"
    const val KEY_SAVE_KOST = "save_recommend_kost"
    const val KEY_SAVE_AGEN = "save_recommend_agen"
    /**
     * Shares the value 1 with no other constant here. The request codes below (9000, 7, 321, 10,
     * 11) are all different from each other.
     */
    const val KEY_ACT_RESULT_ZERO_POP_UP = 1
    const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    const val RC_SIGN_IN = 7
    const val KEY_ROOM_NAME_SEARCH = "room_name_search"
    const val KEY_LOGIN_ACTIVITY = 321
    const val RESULT_ROOM_DETAIL = 10
    const val KEY_SLIDE_CLUSTER = 11
    /**
     * A plain val rather than const, because LatLng is an object, not a primitive or String.
     */
    val JAKARTA = LatLng(-6.172387, 106.840491)
    const val KEY_ROOM_DETAIL_ADS = "room_detail_from_ads"
    const val KEY_ID_ADS_DETAIL = "key_id_ads_detail"
    const val KEY_LOCATION = "location"
    const val KEY_IS_SAFE_LOCATION_RESULT = "key_is_safe_location_result"
    const val TYPE_FORCE = "force update"
    /**
     * FORCE_CODE 21 and NORMAL_CODE 22 are the two update result codes. TYPE_FORCE is a separate
     * string marker.
     */
    const val FORCE_CODE = 21
    const val NORMAL_CODE = 22
    const val KEY_AFTER_LOGIN_USER_PARAM = "after_login_user_param"
    const val INSTANCE_AFTER_LOGIN = "instance_after_login"
    /**
     * Equals NORMAL_CODE (22), so a check against one value also matches the other.
     */
    const val KEY_SLIDE_ZERO_RESULT = 22
    /**
     * The category ids 51 to 54 are consecutive: kost, apartment, stuff and job.
     */
    const val KEY_CATEGORY_PROPERTY_KOST = 51
    const val KEY_CATEGORY_PROPERTY_APARTMENT = 52
    const val KEY_CATEGORY_STUFF = 53
    const val KEY_CATEGORY_JOB = 54
    const val TYPE_MP_SERVICE = "service"
    const val TYPE_MP_PRODUCT = "product"
    /**
     * The two apartment exclude strings are numbered 0 and 1.
     */
    const val KEY_APARTMENT_EXCLUDE_0 = "post"
    const val KEY_APARTMENT_EXCLUDE_1 = "sewa"
    const val TYPE_ROOM = "room"
    const val TYPE_CLUSTER = "cluster"
    const val ROOMS = "rooms"
    const val TYPE_VACANCY = "vacancy"
    const val KEY_CLICK_CAMPUS_AREA = "click_campus_area"

    const val REQUEST_READ_CONTACTS = 100
}
