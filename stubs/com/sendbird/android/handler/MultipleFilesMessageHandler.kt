// Stand-in for the Sendbird SDK's internal MultipleFilesMessageHandler: the callback of sending a multiple-files message; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.MultipleFilesMessage

fun interface MultipleFilesMessageHandler {
    fun onResult(message: MultipleFilesMessage?, e: SendbirdException?)
}
