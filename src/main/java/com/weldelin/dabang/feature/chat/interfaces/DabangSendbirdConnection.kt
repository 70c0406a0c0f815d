/*
 * Callback contract for new chat messages, each with its channel URL, and for a connected notice.
 */
package com.weldelin.dabang.feature.chat.interfaces

import com.weldelin.dabang.feature.chat.models.notifications.FCMPayloadModel

interface DabangSendbirdConnection {
    fun newMessage(urlChannel:String?, messageModel: FCMPayloadModel?)
    fun sendbirdConnected()
}
