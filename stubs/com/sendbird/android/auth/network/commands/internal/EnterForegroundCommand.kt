// Stand-in for the Sendbird SDK's internal EnterForegroundCommand: the app came to the foreground; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.commands.InternalCommand

class EnterForegroundCommand(val isUsingWebSocket: Boolean) : InternalCommand
