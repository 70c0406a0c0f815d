/*
 * Parcelable photo entity that adds an optional list of cover photos to the shared base photo
 * type.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.weldelin.dabang.entities.BasePhotoEntity

@Parcelize
data class PhotoGetAptEntity(
    var cover: List<PhotoOtherEntity>? = null
) : BasePhotoEntity(), Parcelable
