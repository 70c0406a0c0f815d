/*
 * Holds one point history row, defaulting fields to empty, zero or false.
 */
package com.weldelin.dabang.models

data class HistoryPointModel(
    var date: String?   = "",
    var title: String?  = "",
    var value: Int?     = 0,
    var isRecent: Boolean? = false
)
