/*
 * Parcelable value holder for one benefit entry; every field defaults to null except the new flag,
 * which defaults to false.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KosBenefitEntity(
    val title: String? = null,
    
    val description: String? = null,
    
    val iconUrl: String? = null,
    
    val amount: String? = null,
    
    val isNew: Boolean? = false
) : Parcelable
