/*
 * Holds one rule's id, name and icon URLs, all nullable, as a Parcelable.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosRuleModel(
    val id : Int?,
    val name : String?,
    val iconUrl : String?,
    val smallIconUrl : String?
) : Parcelable
