/*
 * Holds a limit type plus minimum and maximum point values, all nullable.
 */
package com.weldelin.dabang.models

data class MamipoinSchemePointModel (
    var limitType : String? = null,
    var minPoint: Int? = null,
    var maxPoint : Int? = null
)
