/*
 * Mutable holder of three nullable integer gp values, each defaulting to null.
 */
package com.weldelin.dabang.models

data class CashbackGPModel(
    var gp2: Int? = null,
    var gp1: Int? = null,
    var gp3: Int? = null
)
