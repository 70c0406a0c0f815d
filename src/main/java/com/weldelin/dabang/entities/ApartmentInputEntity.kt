/*
 * Parcelable apartment form data extending ApartmentEntity with a banner, floor and photos.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.ApartmentEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only these constructor properties.
 */
@Parcelize
data class ApartmentInputEntity(
    var eventBanner: BannerInvitationEntity? = null,
    var floor: Int? = 0,
    var photos: PhotoFormEntity? = null
) : ApartmentEntity(),
    Parcelable
