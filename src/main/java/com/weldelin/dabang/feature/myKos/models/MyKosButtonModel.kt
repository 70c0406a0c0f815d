/*
 * Button data made Parcelable by @Parcelize, so it can be passed in a Bundle.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosButtonModel(
    val type: String? = null,
    val text: String? = null,
    val scheme: String? = null
) : Parcelable
