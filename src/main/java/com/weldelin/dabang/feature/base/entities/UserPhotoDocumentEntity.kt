package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.bookingstaysetting.models.BSSDocumentModel
import kotlinx.parcelize.Parcelize

/**
 * The identity, family-card and marriage-book photos a tenant has already sent (Gson
 * "photo_document" of the user).
 */
@Parcelize
data class UserPhotoDocumentEntity(
    val idPhoto: BSSDocumentModel? = null,
    val familyCard: BSSDocumentModel? = null,
    val marriageBook: BSSDocumentModel? = null
) : Parcelable
