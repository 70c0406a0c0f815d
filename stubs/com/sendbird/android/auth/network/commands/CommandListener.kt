// Stand-in for the Sendbird SDK's internal CommandListener: hears the commands the router receives; only what the tree's sources call.
package com.sendbird.android.auth.network.commands

interface CommandListener {
    fun onCommand(command: Command)
}
