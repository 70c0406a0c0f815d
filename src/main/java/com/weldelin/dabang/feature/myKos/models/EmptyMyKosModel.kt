/*
 * Parcelable bundle of title, description, benefit items and buttons; both lists default to empty
 * and are never null.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyMyKosModel(
    val title: String? = null,
    val description: String? = null,
    val benefits: ArrayList<MyKosItemModel> = arrayListOf(),
    val buttons: ArrayList<MyKosButtonModel> = arrayListOf()
) : Parcelable
