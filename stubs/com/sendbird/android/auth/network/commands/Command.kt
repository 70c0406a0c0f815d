// Stand-in for the Sendbird SDK's internal Command: a marker for every command the SDK passes around; only what the tree's sources call.
package com.sendbird.android.auth.network.commands

interface Command
