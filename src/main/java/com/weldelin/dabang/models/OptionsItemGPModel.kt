/*
 * Mutable id-and-value pair whose nullable fields both start as null.
 */
package com.weldelin.dabang.models

data class OptionsItemGPModel(
    var id: Int? = null,
    var value:String? = null
)
