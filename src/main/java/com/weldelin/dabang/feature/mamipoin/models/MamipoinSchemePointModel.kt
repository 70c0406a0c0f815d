/*
 * Holds a point percentage plus limit settings; every field is nullable and starts as null.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class MamipoinSchemePointModel(
    var percentage: Float? = null,

    var limitType: String? = null,

    var limitPerTransaction: Int? = null,

    var minPoint: Int? = null,

    var maxPoint: Int? = null
)
