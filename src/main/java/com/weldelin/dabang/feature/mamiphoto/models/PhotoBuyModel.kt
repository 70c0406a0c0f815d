/*
 * Holds an optional id and url, both null when absent.
 */
package com.weldelin.dabang.feature.mamiphoto.models

data class PhotoBuyModel(
	val id: Long? = null,
	val url: String? = null
)
