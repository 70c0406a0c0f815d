/*
 * Holds an id and a status; they default to 0 and an empty string but stay nullable.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class RedeemModel(

	var id: Long? = 0,

	var status: String? = ""
)
