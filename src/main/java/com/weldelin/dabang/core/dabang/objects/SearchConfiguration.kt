/*
 * String extra keys, landing keywords, room type labels, and integer request, result and category
 * codes, shared as compile-time constants. The one exception is a fixed LatLng coordinate, which
 * is built once when the object initialises. Several groups reuse small integers, so code that
 * dispatches on these values has to know which group a number comes from.
 */
package com.weldelin.dabang.core.dabang.objects

import com.google.android.gms.maps.model.LatLng

object SearchConfiguration {
    const val KEY_ROOM_DETAIL_ADS = "room_detail_from_ads"

    const val KEY_ID_ADS_DETAIL = "key_id_ads_detail"

    const val KEY_ROOM_NAME_SEARCH = "room_name_search"

    const val KEY_CLICK_CAMPUS_AREA = "click_campus_area"

    const val KEY_SETTING_ACTIVITY = "key_setting_action"

    const val KEY_LANDING_KOST = "kost"
    const val KEY_LANDING_JOB_GENERAL = "loker"
    const val KEY_LANDING_JOB_NICHE = "/1/"
    const val KEY_LANDING_APARTMENT_DETAIL = "unit"
    const val KEY_LANDING_APARTMENT_MAP = "daftar"

    // Instance Key
    const val KEY_AFTER_LOGIN_USER_PARAM = "after_login_user_param"

    const val INSTANCE_AFTER_LOGIN = "instance_after_login"

    const val KEY_LOGIN_ACTIVITY = 321

    const val KEY_IS_SAFE_LOCATION_RESULT = "key_is_safe_location_result"

    const val KEY_LOCATION = "location"

    const val ROOMS = "rooms"

    const val KEY_CATEGORY_PROPERTY_APARTMENT = 52

    const val KEY_CATEGORY_PROPERTY_KOST = 51

    const val KEY_CATEGORY_STUFF = 53

    const val NORMAL_CODE = 22

    const val FORCE_CODE = 21

    const val RESULT_ROOM_DETAIL = 10

    // Room Type
    const val TYPE_ROOM = "room"

    const val TYPE_CLUSTER = "cluster"

    const val TYPE_FORCE = "force update"

    const val TYPE_MP_PRODUCT = "product"

    const val TYPE_MP_SERVICE = "service"

    const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    const val REQUEST_READ_CONTACTS = 100

    const val KEY_APARTMENT_EXCLUDE_0 = "post"

    const val KEY_APARTMENT_EXCLUDE_1 = "sewa"

    /**
     * LatLng is not a compile-time constant, so this is a plain val with latitude -6.172387 and
     * longitude 106.840491, created when the object is first used.
     */
    val JAKARTA = LatLng(-6.172387, 106.840491)

    // Google
    const val RC_SIGN_IN = 7
}
