/*
 * Wraps a nullable list of ImageOTAModel items that defaults to null, not empty.
 */
package com.weldelin.dabang.models

data class OtaLogoModel(
    val otaLogo: ArrayList<ImageOTAModel>? = null
)
