/*
 * Holds the nullable tenant and owner strings nested in WhatsAppModel, both defaulting to null.
 */
package com.weldelin.dabang.core.models

data class WhatsAppNumberModel(
    val tenant: String? = null,
    val owner: String? = null
)
