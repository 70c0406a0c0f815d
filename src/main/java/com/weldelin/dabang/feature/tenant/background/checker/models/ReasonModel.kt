/*
 * Holds a nullable id and title, made Parcelable via parcelize so it can go into a Bundle.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReasonModel(
    val id: Int? = null,
    val title: String? = null,
) : Parcelable
