/*
 * Parcelable pair of optional document photos; either may be null when not supplied.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDocumentModel(
    val familyCard: PhotoUrlModel? = null,
    val marriageBook: PhotoUrlModel? = null
) : Parcelable
