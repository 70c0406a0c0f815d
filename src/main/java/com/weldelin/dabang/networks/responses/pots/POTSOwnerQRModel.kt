/*
 * Holds the base64QrCode text and its code, each null by default.
 */
package com.weldelin.dabang.networks.responses.pots

data class POTSOwnerQRModel(
    val base64QrCode: String? = null,
    val code: String? = null
)
