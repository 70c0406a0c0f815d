/*
 * Immutable query holder whose five fields all default to null, with limit and offset kept as
 * strings.
 */
package com.weldelin.dabang.models

data class QueryModel(
    val limit: String? = null,

    val offset: String? = null,

    val v: String? = null,

    val withThematicBadge: Boolean? = null,

    val packageType: String? = null
)
