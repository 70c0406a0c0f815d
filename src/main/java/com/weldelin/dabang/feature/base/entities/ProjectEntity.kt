/*
 * Holds a project's photos, facilities, name, address and description; Parcelize generates the
 * parceling, and every field may stay null.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable

import com.weldelin.dabang.core.dabang.entities.MediaEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectEntity(
    var photos: List<MediaEntity>? = null,
    var facilities: List<FacDetailEntity>? = null,
    var name: String? = null,
    var address: String? = null,
    var description: String? = null
) : Parcelable
