/*
 * Holds one required text-and-color pair each for male, female and unisex; the color stays an
 * unparsed string.
 */
package com.weldelin.dabang.entities

data class GenderObjectRemoteConfig (
    val male: GenderRemoteConfig,
    val female: GenderRemoteConfig,
    val unisex: GenderRemoteConfig
) {
    data class GenderRemoteConfig (
        val text: String,
        val color: String
    )
}
