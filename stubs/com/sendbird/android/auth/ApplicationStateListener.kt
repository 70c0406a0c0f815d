// Stand-in for the Sendbird SDK's internal ApplicationStateListener: told when the app goes to the foreground or background; only what the tree's sources call.
package com.sendbird.android.auth

interface ApplicationStateListener {
    fun onEnterForeground()
    fun onEnterBackground()
}
