/*
 * A parcelable pair with a nullable key and value, so it can be put in a Bundle or Intent.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterModel (
    var key: Int? = null,
    var value: String? = null
) : Parcelable
