// Stand-in for the Sendbird SDK's internal GroupChannelCacheUpsertResults: what a channel change-log fetch changed in a group channel collection; only what the tree's sources call.
package com.sendbird.android.collection

internal class GroupChannelCacheUpsertResults
