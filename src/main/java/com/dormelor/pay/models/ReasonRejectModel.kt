/*
 * Models one rejection reason, turning its nullable integer flag and event string into Boolean
 * checks for callers.
 */
package com.dormelor.pay.models

data class ReasonRejectModel(

    val id: Int?,
    var description: String?,
    val makeKostNotAvailable: Int? = null,
    val event: String? = null

) {

    companion object {
        const val OTHER_REASON = "Lainnya"
        const val ID_DEFAULT_REASON_REJECT = 0

        const val RESPONSE_VALUE_MAKE_KOS_NOT_AVAILABLE = 1
        const val RESPONSE_VALUE_MAKE_KOS_AVAILABLE = 0

        const val KEY_EVENT_REDIRECT_BSS = "redirect_bss"
    }

    fun isOptionMakeKosNotAvailable(): Boolean {
        // Null counts as 0, so only an explicit 1 returns true.
        val value = makeKostNotAvailable ?: RESPONSE_VALUE_MAKE_KOS_AVAILABLE
        return value == RESPONSE_VALUE_MAKE_KOS_NOT_AVAILABLE
    }

    fun isShowModalBookingStaySettings(): Boolean {
        // Case-insensitive; a null event yields false, while "REDIRECT_BSS" matches.
        return event.equals(KEY_EVENT_REDIRECT_BSS, true)
    }

}
