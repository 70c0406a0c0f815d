/*
 * Parcelable state of one filter chip: display text, key, selection flag, optional new badge and
 * icon resource.
 */
package com.weldelin.dabang.core.ui.components.horizontalFilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterModel(
    var value: String? = null,
    var key: String? = null,
    var isSelected: Boolean = false,
    var isNewBadgeVisible: Boolean? = false,
    var icon: Int? = 0
): Parcelable
