// Stand-in for the Sendbird Chat SDK (not served by any registry): the settings of SendbirdChat.init.
// The in-process chat store keeps the application id; it has no local cache to set up.
package com.sendbird.android.params

import android.content.Context

class InitParams @JvmOverloads constructor(
    val appId: String,
    val context: Context,
    val useCaching: Boolean = false,
) {
    /** There is no local cache here: it may hold nothing. */
    val localCacheConfig: LocalCacheConfig = LocalCacheConfig(0L)
}
