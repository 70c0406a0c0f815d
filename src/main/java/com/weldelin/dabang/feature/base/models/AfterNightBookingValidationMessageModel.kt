/*
 * Holds the three messages shown for same-day check-in bookings, each defaulting to an Indonesian
 * template. Defaults apply only when an argument is omitted, so an explicit null stays null.
 */
package com.weldelin.dabang.feature.base.models

/**
 * To handle case booking for checkin today.
 * */
data class AfterNightBookingValidationMessageModel(
    val beforeEnabledTime: String? = DEFAULT_BEFORE_ENABLED_TIME,
    val afterEnabledTime: String? = DEFAULT_AFTER_ENABLED_TIME,
    val onTime: String? = DEFAULT_ON_TIME,
) {
    companion object {
        /**
         * Tokens kept literally in the defaults; this model never replaces them with real times.
         */
        const val PLACEHOLDER_BOOKING_ENABLED_START_TIME = "{booking_enabled_start_time}"
        const val PLACEHOLDER_BOOKING_ENABLED_END_TIME = "{booking_enabled_end_time}"

        /**
         * Uses only the start-time token.
         */
        const val DEFAULT_BEFORE_ENABLED_TIME =
            "Jika pilih tanggal masuk kos hari ini, kamu baru bisa mengajukan sewa mulai pukul $PLACEHOLDER_BOOKING_ENABLED_START_TIME WIB."

        /**
         * Has no token, so it reads the same for any booking window.
         */
        const val DEFAULT_AFTER_ENABLED_TIME =
            "Kamu tidak bisa masuk kos di tanggal tersebut. Silakan ubah tanggal mulai ngekos."

        /**
         * Uses both tokens, start before end.
         */
        const val DEFAULT_ON_TIME =
            "Booking dan masuk kos di hari yang sama hanya bisa pada pukul $PLACEHOLDER_BOOKING_ENABLED_START_TIME - $PLACEHOLDER_BOOKING_ENABLED_END_TIME WIB."
    }
}
