/*
 * Holds one filter option's key and value plus selection and new-badge flags.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both flags are var, so they can change in place while key and value stay fixed.
 */
@Parcelize
data class FilterModel(
    val value: String? = null,
    val key: String? = null,
    var isSelected: Boolean = false,
    var isNewBadgeVisible: Boolean? = false
) : Parcelable
