// Stand-in for the Sendbird SDK's internal GlobalNotificationChannelSettingHandler: the callback of the global notification channel setting request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.channel.GlobalNotificationChannelSetting

fun interface GlobalNotificationChannelSettingHandler {
    fun onResult(setting: GlobalNotificationChannelSetting?, e: SendbirdException?)
}
