/*
 * Pairs an expiry message with a bottom margin defaulting to zero, plus shared day constants and a
 * date pattern.
 */
package com.weldelin.dabang.feature.chat.models

data class ExpiredGroupModel(
        val messageExpired: CharSequence,
        val marginBottom: Int = 0
) {
    companion object {
        const val SIX_MONTH_AS_DAYS = 180
        const val FIVE_MONTH_AS_DAYS = 150
        const val THREE_LESS_DAYS = - 3
        const val EXPIRED_TIME_FORMAT = "dd-MM-yyyy"
        /**
         * One mutable value shared by every instance; null until set.
         */
        var expiredChatExecutionDate: String? = null
    }
}
