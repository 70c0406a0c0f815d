/*
 * One FAQ variable's key, label and url, each nullable with a null default.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class FAQVariableModel(

	val key: String? = null,

	val label: String? = null,

	val url: String? = null
)
