/*
 * Parcelable, mutable button data: label text plus optional url and scheme.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationButtonModel(
    var text: String? = null,
    var url: String? = null,
    var scheme: String? = null
): Parcelable
