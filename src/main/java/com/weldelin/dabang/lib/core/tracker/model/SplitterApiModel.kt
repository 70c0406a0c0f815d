/*
 * Gson-mapped user, experiment, device and session ids; only sessionId is nullable, others default
 * to 0 or empty.
 */
package com.weldelin.dabang.lib.core.tracker.model

import com.google.gson.annotations.SerializedName

data class SplitterApiModel(

	@SerializedName("user_id")
	var userId: Int = 0,

	@SerializedName("experiment_id")
	var experimentId: Int = 0,

	@SerializedName("device_id")
	var deviceId: String = "",

	@SerializedName("session_id")
	var sessionId: String? = null
)
