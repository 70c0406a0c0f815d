/*
 * Carries an optional text and icon string, and is Parcelable so it can be passed in Android
 * bundles.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosItemModel(
    val text: String? = null,
    val icon: String? = null
) : Parcelable
