// Stand-in for the Sendbird SDK's internal Request: what every request says about itself; only what the tree's sources call.
package com.sendbird.android.auth.network.commands

internal interface Request {
    val isAckRequired: Boolean
}
