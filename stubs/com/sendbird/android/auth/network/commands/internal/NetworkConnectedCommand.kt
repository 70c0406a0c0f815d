// Stand-in for the Sendbird SDK's internal NetworkConnectedCommand: the device's network came back; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.internal

class NetworkConnectedCommand(val isUsingWebSocket: Boolean) : NetworkStateCommand
