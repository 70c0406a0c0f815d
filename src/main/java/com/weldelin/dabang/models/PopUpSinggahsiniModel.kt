/*
 * Holds a nullable display flag, so an unset value stays distinct from false.
 */
package com.weldelin.dabang.models

data class PopUpSinggahsiniModel(
    val displayStatus: Boolean? = null
)
