/*
 * A Parcelable pair of an ids string and a count, so it can be passed through Android Bundles or
 * Intents.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteContractModel(
    val ids: String,
    val count: Int
) : Parcelable
