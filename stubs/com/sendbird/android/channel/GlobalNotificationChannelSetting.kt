// Stand-in for the Sendbird SDK's internal GlobalNotificationChannelSetting: the global notification channel setting, kept as the server's JSON; only what the tree's sources call.
package com.sendbird.android.channel

import com.google.gson.JsonObject

class GlobalNotificationChannelSetting internal constructor(private val obj: JsonObject)
