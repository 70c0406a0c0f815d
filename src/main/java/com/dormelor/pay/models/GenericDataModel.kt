/*
 * Wraps a single nullable string, which is null by default.
 */
package com.dormelor.pay.models

data class GenericDataModel constructor(
	val data: String? = null
)
