// Stand-in for the Sendbird SDK's internal AuthenticationCommand: a step of authentication (authenticating, authenticated, failed); only what the tree's sources call.
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.commands.InternalCommand

internal interface AuthenticationCommand : InternalCommand
