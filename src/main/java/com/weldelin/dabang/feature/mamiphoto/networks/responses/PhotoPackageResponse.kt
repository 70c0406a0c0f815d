/*
 * Holds the photo package list from a response; null when absent.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel

data class PhotoPackageResponse(

    val packages: ArrayList<PhotoModel>? = null,

    )
