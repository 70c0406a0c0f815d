/*
 * Parcelable record of a popup's title, scheme, url and image, all of them required non-null
 * strings.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerPopupEntity(
        var title: String,
        var scheme: String,
        var url: String,
        var image: String
) : Parcelable
