/*
 * Wraps the list of FAQ entries from a response; faq stays null when absent.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.FAQModel

data class FAQResponse(
    val faq: ArrayList<FAQModel>? = null
)
