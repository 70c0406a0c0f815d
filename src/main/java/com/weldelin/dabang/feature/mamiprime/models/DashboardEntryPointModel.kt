/*
 * Entry-point text where title, subtitle and isNew are required and the rest are optional.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class DashboardEntryPointModel(

	val title: String,

	val subtitle: String,

	val isNew: Boolean,

	val description: String? = null,

	val buttonText: String? = null
)
