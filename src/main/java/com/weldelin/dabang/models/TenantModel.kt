/*
 * Immutable tenant value where every field is nullable with a null default, made Parcelable by the
 * Parcelize plugin for passing between Android components.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantModel(
    val id: Long? = null,
    val name: String? = null,
    val job: String? = null,
    val location: String? = null,
    val photo: PhotoUrlEntity? = null
): Parcelable
