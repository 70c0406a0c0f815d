/*
 * Order request pairing a package id with its chosen add-ons.
 */
package com.weldelin.dabang.feature.mamitour.models

class TourOrderModel(
    val packageId: Int? = null,
    val addOn: List<AddOnModel>? = null,
)
