/*
 * Metadata block of a reply; total stays null when absent.
 */
package com.weldelin.dabang.lib.core.network.v3

data class MetaEntity(
        val total: Int? = null
)
