/*
 * Holds price average, minimum and maximum; each defaults to zero rather than null.
 */
package com.weldelin.dabang.models

data class DataPriceGPStatisticModel (
    var average: Float? = 0F,
    var min: Long? = 0,
    var max: Long? = 0)
