// Stand-in for the Sendbird SDK's internal MessageTemplateHandler: the callback of a message template request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.template.MessageTemplate

fun interface MessageTemplateHandler {
    fun onResult(template: MessageTemplate?, e: SendbirdException?)
}
