// Stand-in for the Sendbird SDK's internal NetworkStateCommand: the device's network came or went; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.commands.InternalCommand

interface NetworkStateCommand : InternalCommand
