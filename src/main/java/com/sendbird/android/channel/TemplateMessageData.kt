/*
 * Describes a template message: its type, key, optional fallback text, variables, nested simple
 * templates per key, and container options.
 */
package com.sendbird.android.channel

data class TemplateMessageData(
    val type: String,
    val key: String,
    val fallbackMessage: String? = null,
    val variables: Map<String, String>,
    val viewVariables: Map<String, List<SimpleTemplateData>>,
    val containerOptions: TemplateContainerOptions = TemplateContainerOptions()
)
