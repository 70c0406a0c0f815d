/*
 * Pairs a template key with string values for its variables.
 */
package com.sendbird.android.channel

data class SimpleTemplateData(
    val key: String,
    val variables: Map<String, String>
)
