/*
 * Dropdown option with an id, a name, optional left and right icon ints and an active flag.
 * @Parcelize generates its Parcelable code.
 */
package com.weldelin.dabang.feature.mamipoin.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropDownEntity(
    var id: Int? = null,
    var rightIcon: Int? = null,
    var name: String? = null,
    var leftIcon: Int? = null,
    var isActive: Boolean? = null
): Parcelable
