/*
 * Carries mutable form settings between Android components as a Parcelable; since every property
 * has a default, a no-argument call yields nulls, zeros and false.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so BannerInvitationEntity
 * must itself be parcelable.
 */
@Parcelize
data class FormDataInputEntity(
        var bannerParam: BannerInvitationEntity? = null,
        var typeProperty: String? = null,
        var phoneNumber : String? = null,
        var slugVacancy: String? = null,
        var rgTypeId: Int = 0,
        var inputAsPos: Int = 0,
        var propertyId: Int = 0,
        var isLoginSocialBefore: Boolean = false,
        var isAutoRegister: Boolean = false,
        var isEditProperty: Boolean = false,
        var isDuplicateProperty: Boolean = false,
        var isCheckinAdd: Boolean = false,
        var isTrackEnable: Boolean = false
) : Parcelable {
}
