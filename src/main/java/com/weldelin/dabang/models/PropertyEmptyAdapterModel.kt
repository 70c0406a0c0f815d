/*
 * A PropertyEntity subtype carrying only a mutable title and height, defaulting to empty and zero.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.feature.base.entities.PropertyEntity

data class PropertyEmptyAdapterModel(
    var titleString: String = "",
    var height: Int = 0
) : PropertyEntity()
