// Stand-in for the Sendbird SDK's internal EventListener: a listener of the SDK's internal command events; only what the tree's sources call.
package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command

internal interface EventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
