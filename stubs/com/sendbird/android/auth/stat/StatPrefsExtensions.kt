// Stand-in for the Sendbird SDK's internal StatPrefs.syncAppInfo, which the tree's StatPrefs lacks: the stand-in keeps nothing of the app info; only what the tree's sources call.
package com.sendbird.android.auth.stat

import com.sendbird.android.auth.AuthAppInfo

/** Nothing in the tree reads the app info back from the stat preferences, so nothing is stored. */
internal fun StatPrefs.syncAppInfo(appInfo: AuthAppInfo) {
}
