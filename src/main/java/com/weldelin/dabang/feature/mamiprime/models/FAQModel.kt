/*
 * One FAQ item where any field, including its variable list, may be null.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class FAQModel(

	val title: String? = null,

	val description: String? = null,

	val variables: ArrayList<FAQVariableModel>? = null
)
