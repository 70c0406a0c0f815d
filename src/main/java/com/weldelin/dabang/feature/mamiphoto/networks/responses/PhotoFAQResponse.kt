/*
 * List of FAQ entries, left null by default when absent.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

import com.weldelin.dabang.feature.mamiphoto.models.PhotoFAQModel

data class PhotoFAQResponse(
    val faq: ArrayList<PhotoFAQModel>? = null
)
