/*
 * Holds an error code, a message and an optional details list, which default to zero, empty and
 * null.
 */
package com.weldelin.template.network.entities

data class IssueEntity(
    val code: Int = 0,
    val message: String = "",
    val details: List<String>? = null
)
