// Stand-in for the Sendbird SDK's internal ConnectingCommand: the connection has started; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.internal

internal class ConnectingCommand : ConnectionCommand()
