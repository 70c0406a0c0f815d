package com.weldelin.dabang.entities

import com.weldelin.dabang.feature.base.entities.PhotoOtherEntity

/**
 * Common parent of the apartment photo groups: the bathroom, room and other photos that every
 * group carries.
 */
open class BasePhotoEntity {
    var kamarMandi: List<PhotoOtherEntity>? = null
    var kamar: List<PhotoOtherEntity>? = null
    var lainnya: List<PhotoOtherEntity>? = null
}
