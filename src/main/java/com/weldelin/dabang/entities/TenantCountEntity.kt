/*
 * Parcelable pair of a tenant count and a nullable selection flag, both mutable.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantCountEntity(
    var tenantCount: Int = 0,
    var isSelected: Boolean? = null

): Parcelable
