/*
 * Immutable pair of a name and a link, both optional and null by default.
 */
package com.weldelin.dabang.feature.myKos.models

data class HelpItemModel(
    val name: String? = null,
    val link: String? = null
)
