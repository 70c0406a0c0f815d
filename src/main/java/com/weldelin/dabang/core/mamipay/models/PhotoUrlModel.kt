/*
 * Groups one photo's URLs in four sizes; each is nullable but none has a default.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoUrlModel(
    val real: String?,
    val medium: String?,
    val small: String?,
    val large: String?
) : Parcelable
