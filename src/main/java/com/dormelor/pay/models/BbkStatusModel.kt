/*
 * Counts bookings per status and answers yes/no questions from those counts.
 */
package com.dormelor.pay.models

data class BbkStatusModel(
    val approve: Int,
    val waiting: Int,
    val reject: Int,
    val other: Int
) {
    fun isAtLeastOneBbk() = approve > 0

    /**
     * False on all zeros, or when any reject or other count exists.
     */
    fun isAllKostBooking() = (approve > 0 || waiting>0) && reject == 0 && other == 0

    fun haveKost() = (approve > 0 || waiting>0 || reject>0 || other >0)
}
