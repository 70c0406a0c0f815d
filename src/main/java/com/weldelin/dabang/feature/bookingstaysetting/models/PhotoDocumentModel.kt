/*
 * Groups four optional BSSDocumentModel slots, each null unless passed at construction.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoDocumentModel (
    val idPhoto: BSSDocumentModel? = null,
    val selfiePhoto: BSSDocumentModel? = null,
    val familyCard: BSSDocumentModel? = null,
    val marriageBook: BSSDocumentModel? = null
) : Parcelable
