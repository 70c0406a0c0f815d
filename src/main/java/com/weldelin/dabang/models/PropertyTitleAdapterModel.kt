/*
 * Subclass of PropertyEntity that carries only a mutable title string, empty by default.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.feature.base.entities.PropertyEntity

data class PropertyTitleAdapterModel constructor(
    var titleString: String = ""
): PropertyEntity()
