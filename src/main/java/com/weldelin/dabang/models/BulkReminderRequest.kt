/*
 * Parcelable wrapper around a nullable list of invoice ids, null by default.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkReminderRequest (
    var invoiceIds: ArrayList<Int> ?= null
): Parcelable
