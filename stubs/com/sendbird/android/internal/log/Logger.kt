// Stand-in for the Sendbird Chat SDK (not served by any registry): the chat layer's logger is the
// in-tree SDK logger of the auth layer (auth/log/Logger.kt), under the name the chat code imports.
package com.sendbird.android.internal.log

internal typealias Logger = com.sendbird.android.auth.log.Logger

internal typealias PredefinedTag = com.sendbird.android.auth.log.PredefinedTag
