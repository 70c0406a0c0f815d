/*
 * Turns a failed broadcast send into a localized message by matching the error code from the
 * inherited issue field.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.networks.entities.SendBroadcastChatResponseEntity
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class SendBroadcastChatResponse(
	val data: SendBroadcastChatResponseEntity?
) : StatusResponse() {

	/**
	 * Error code 140000 gives the broadcast-limit text and 140001 the room-full text. Any other
	 * code, or a missing issue or code, gives the generic send-failure text.
	 */
	fun getErrorMessage() : String {

		// The let returns from the function only when a code exists; otherwise control falls
		// through to the fallback below.
		issue?.code?.let { errorCode ->
			return when (errorCode) {
				BC_PERIODE_IS_ALREADY_SENT -> {
					ApplicationProvider.context.getString(R.string.msg_broadcast_limit_error)
				}

				ROOM_AVAILABILITY_IS_FULL -> {
					ApplicationProvider.context.getString(R.string.msg_error_room_full_when_sent_bc)
				}

				else -> {
					ApplicationProvider.context.getString(R.string.msg_failed_send_broadcast_chat)
				}
			}
		}

		return ApplicationProvider.context.getString(R.string.msg_failed_send_broadcast_chat)
	}

	companion object {
		/**
		 * Error codes compared against issue.code in getErrorMessage.
		 */
		const val BC_PERIODE_IS_ALREADY_SENT = 140000
		const val ROOM_AVAILABILITY_IS_FULL = 140001
	}
}
