/*
 * Mutable holder for contact and channel fields, all nullable except utm, which is non-null.
 */
package com.weldelin.dabang.feature.chat.models

class CallEntity {
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var note: String? = null
    var groupChannelUrl: String? = null
    var groupChatId:String? = null
    var utm: String = ""
}
