// Stand-in for the Sendbird SDK's internal InternalCommand: a command made inside the SDK, not received from the server; only what the tree's sources call.
package com.sendbird.android.auth.network.commands

interface InternalCommand : Command
