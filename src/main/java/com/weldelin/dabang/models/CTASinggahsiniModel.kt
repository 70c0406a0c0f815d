/*
 * Holds a single nullable display status flag, null when not supplied.
 */
package com.weldelin.dabang.models

data class CTASinggahsiniModel(
    val displayStatus: Boolean? = null
)
