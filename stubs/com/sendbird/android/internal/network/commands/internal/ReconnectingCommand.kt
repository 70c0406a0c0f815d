// Stand-in for the Sendbird SDK's internal ReconnectingCommand: a reconnection has started; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.internal

internal class ReconnectingCommand : ConnectionCommand()
