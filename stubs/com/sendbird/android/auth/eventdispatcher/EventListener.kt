// Stand-in for the Sendbird SDK's internal EventListener: gets the commands the EventDispatcher hands out; only what the tree's sources call.
package com.sendbird.android.auth.eventdispatcher

import com.sendbird.android.auth.network.commands.Command

internal interface EventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
