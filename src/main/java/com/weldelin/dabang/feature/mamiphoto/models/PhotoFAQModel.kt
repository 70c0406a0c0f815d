/*
 * Holds an optional title, description and list of FAQ variables.
 */
package com.weldelin.dabang.feature.mamiphoto.models

data class PhotoFAQModel(
	val title: String? = null,
	val description: String? = null,
	val variables: ArrayList<FAQVariableModel>? = null
)
