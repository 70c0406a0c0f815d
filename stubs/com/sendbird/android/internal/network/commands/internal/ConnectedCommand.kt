// Stand-in for the Sendbird SDK's internal ConnectedCommand: the socket is connected and logged in; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.internal

internal class ConnectedCommand : ConnectionCommand()
