/*
 * Relative endpoint paths for voucher and booking requests, kept as compile-time constants in a
 * companion object.
 */
package com.weldelin.dabang.feature.booking.networks.interfaces

interface ListUrls {

    companion object {

        const val AVAILABLE_VOUCHER = "voucher/available"

        /**
         * The {id} segment stands for the room's id.
         */
        const val ADDITIONAL_FEES = "room/{id}/additional-fees"

        const val BOOKING_APPLY_VOUCHER = "booking/apply-voucher"

        const val GET_SUGGESTION_VOUCHER_LIST = "voucher/suggestion"
    }
}
