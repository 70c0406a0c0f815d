// Stand-in for the Sendbird SDK's internal NetworkReceiverListener: told when the network comes and goes; only what the tree's sources call.
package com.sendbird.android.auth

interface NetworkReceiverListener {
    fun onNetworkConnected()
    fun onNetworkDisconnected()
}
