// Stand-in for the Sendbird SDK's internal ConnectionCommand: the base of the connection-lifecycle commands; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.network.commands.Command

internal abstract class ConnectionCommand : Command
