/*
 * Carries a parcelable nullable promotion state flag, defaulting to false.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotePropertyModel(
    var state: Boolean? = false
) : Parcelable
