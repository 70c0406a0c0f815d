// Stand-in for the Sendbird SDK's internal LogoutCommand: the user has logged out; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.internal

internal class LogoutCommand : ConnectionCommand()
