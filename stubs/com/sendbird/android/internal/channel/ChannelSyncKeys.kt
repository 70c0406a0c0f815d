// Stand-in for the Sendbird SDK's internal ChannelSyncKeys: the preference key under which a channel order's last sync token is kept; only what the tree's sources call.
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.query.GroupChannelListQueryOrder

internal fun GroupChannelListQueryOrder.lastSyncedToken(): String = "KEY_LAST_SYNCED_TOKEN_$name"
