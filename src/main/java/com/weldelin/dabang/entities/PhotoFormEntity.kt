package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.PhotoOtherEntity
import kotlinx.parcelize.Parcelize

/**
 * The photo ids of a property form: one cover, the bedroom and bathroom photos and the other
 * photos with their descriptions.
 */
@Parcelize
class PhotoFormEntity(
    var cover: Int = 0,
    var main: List<Int>? = null,
    var bedroom: List<Int>? = null,
    var bath: List<Int>? = null,
    var other: List<PhotoOtherEntity>? = null
) : BasePhotoEntity(), Parcelable
