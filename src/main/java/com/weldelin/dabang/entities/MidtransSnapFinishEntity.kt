/*
 * Carries the fields of a Midtrans Snap payment result as nullable strings, in a Parcelable that
 * can pass between Android components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the write and read code from these constructor properties; every field
 * defaults to null, and even the amount is kept as text.
 */
@Parcelize
data class MidtransSnapFinishEntity(
    var orderId: String? = null,
    var transactionId: String? = null,
    var paymentType: String? = null,
    var transactionStatus: String? = null,
    var paymentCode: String? = null,
    var pdfUrl: String? = null,
    var billerCode: String? = null,
    var billKey: String? = null,
    var grossAmount: String? = null,
) : Parcelable
