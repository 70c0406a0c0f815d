/*
 * Holds a single invoice from a response; invoice defaults to null when omitted.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.InvoiceModel

data class InvoiceResponse(
    val invoice: InvoiceModel? = null
)
