/*
 * Mutable holder for a reply's ids, note and channel URL. Numeric ids default to 0 and isFromAds
 * to false.
 */
package com.weldelin.dabang.feature.chat.models

class CallReplyEntity {
    var groupId: String? = null
    var adminId: Int = 0
    var idQuestion: Int = 0
    var callId: Int = 0
    var note: String? = null
    var isFromAds: Boolean = false
    var groupChannelUrl: String? = null
}
