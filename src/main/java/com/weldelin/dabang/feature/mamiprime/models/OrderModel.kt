/*
 * Pairs a room type id with a package id; both nullable, with no defaults.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class OrderModel(
    val roomTypeId: Long?,
    val packageId: Int?
)
