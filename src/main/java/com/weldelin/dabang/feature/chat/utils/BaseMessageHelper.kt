/*
 * Resolves a display name for a Sendbird message by passing the sender's nickname, null when there
 * is no sender, to orString with the localized title_username string.
 */
package com.weldelin.dabang.feature.chat.utils

import com.weldelin.dabang.core.extensions.orString
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.sendbird.android.message.BaseMessage

object BaseMessageHelper {
    fun BaseMessage.getSenderNickName(): String {
        return this@getSenderNickName.sender?.nickname.orString(ApplicationProvider.context.getString(R.string.title_username))
    }
}
