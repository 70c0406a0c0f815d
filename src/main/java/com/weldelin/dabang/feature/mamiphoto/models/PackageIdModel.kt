/*
 * Wraps a single nullable package id, which stays null when unset.
 */
package com.weldelin.dabang.feature.mamiphoto.models

data class PackageIdModel(
    val packageId: Int? = null
)
