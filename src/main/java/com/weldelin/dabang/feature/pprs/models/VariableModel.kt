/*
 * Holds a nullable key, label and url, made Parcelable by @Parcelize so it can travel in a Bundle
 * or Intent.
 */
package com.weldelin.dabang.feature.pprs.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VariableModel(
    val key: String? = null,
    val label: String? = null,
    val url : String? = null
) : Parcelable
