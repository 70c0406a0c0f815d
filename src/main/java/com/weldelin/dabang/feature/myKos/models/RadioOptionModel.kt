/*
 * Holds one radio choice: a required id, optional text, and a child flag.
 */
package com.weldelin.dabang.feature.myKos.models

data class RadioOptionModel(
    val id : Int,
    val text : String? = null,
    val hasChild : Boolean = false
)
