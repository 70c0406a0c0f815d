// Stand-in for the Sendbird SDK's internal RefreshNotificationCollectionCommand: asks the notification collections to refresh after a session refresh; only what the tree's sources call.
package com.sendbird.android.internal.command

import com.sendbird.android.auth.network.commands.Command

internal class RefreshNotificationCollectionCommand(val isUsingWebSocket: Boolean) : Command
