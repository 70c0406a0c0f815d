/*
 * A mutable call-reply record whose numeric fields default to 0 and whose string fields default to
 * null.
 */
package com.weldelin.dabang.entities

class CallReplyEntity {
    var callId = 0

    var isFromAds = false

    var idQuestion = 0

    var note: String? = null

    var adminId = 0

    var groupId: String? = null

    var groupChannelUrl: String? = null
}
