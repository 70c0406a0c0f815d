/*
 * Holds the intent-extra key strings and a request code for the booking feature module, and
 * registers that module under the name passed to Module's constructor. Only the string value
 * travels in a bundle, so the sending and receiving screens must both read it through the same
 * constant.
 */
package com.weldelin.dabang.core.feature

import com.weldelin.dabang.lib.reflection.Module

object FeatureBookingReflection: Module("feature_booking") {
    const val EXTRA_BOOKING_TENANT = "extra_booking_tenant"
    const val EXTRA_OWNER_NAME = "extra_owner_name"
    const val EXTRA_OWNER_USER_ID = "extra_owner_user_id"
    const val EXTRA_BOOKING_ROOM = "extra_booking_room"
    const val EXTRA_BOOKING_RESPONSE = "extra_booking_response"
    const val EXTRA_BOOKING_REQUEST = "extra_booking_request"
    const val EXTRA_PROPERTY_UPDATED_AT = "extra_property_updated_at"
    const val EXTRA_RENT_COUNT_TYPE = "extra_rent_count_type"
    const val EXTRA_SELECTED_ADD_FEES = "extra_selected_add_fees"
    const val EXTRA_KOS_FEE = "extra_kos_fee"
    const val EXTRA_ADDITIONAL_FEE = "extra_additional_kos_fee"
    const val EXTRA_TOTAL_KOS_FEE = "extra_total_kos_fee"
    const val EXTRA_ADD_FEES = "extra_add_fees"
    const val EXTRA_IS_CONTROLLED_PROPERTY = "extra_is_controlled_property"

    const val EXTRA_IS_USER_TESTING = "extra_is_user_testing"
    const val EXTRA_INTEGER_PRICE_PROPERTY = "extra_integer_price_property"

    const val EXTRA_PROPERTY_IS_MAMI_ROOMS = "extra_is_mami_rooms"

    const val EXTRA_FIRST_PAYMENT_TYPE = "extra_first_payment_type"
    const val EXTRA_BOOKING_TAB_POSITION = "extra_booking_tab_position"

    /**
     * These keys leave the tenant_booking part out of their stored strings, so
     * EXTRA_TENANT_BOOKING_ROOM_ID is stored as extra_room_id and EXTRA_TENANT_BOOKING_GP_STATUS
     * as extra_gp_status.
     */
    const val EXTRA_TENANT_BOOKING_GP_STATUS = "extra_gp_status"
    const val EXTRA_TENANT_BOOKING_ROOM_ID = "extra_room_id"
    const val EXTRA_TENANT_BOOKING_ROOM_META = "extra_room_meta"
    const val EXTRA_TENANT_BOOKING_REDIRECTION_SOURCE = "extra_booking_redirect_source"
    const val EXTRA_TENANT_ROOM_DETAIL_BOOKING = "extra_room_detail_booking"
    /**
     * 63 is a small positive number, well under 65536, the range that androidx FragmentActivity
     * accepts for request codes.
     */
    const val REQUEST_CODE_TENANT_BOOKING_FORM = 63
}
