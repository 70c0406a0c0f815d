// Stand-in for the Sendbird SDK's internal Command: any command the chat layer's event dispatcher hands out; only what the tree's sources call.
package com.sendbird.android.internal.network.commands

internal interface Command
