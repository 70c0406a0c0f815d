// Stand-in for the Sendbird SDK's internal ReconnectedCommand: a reconnection has succeeded; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.internal

internal class ReconnectedCommand : ConnectionCommand()
