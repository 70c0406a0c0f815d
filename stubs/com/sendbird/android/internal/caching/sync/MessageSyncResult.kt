// Stand-in for the Sendbird SDK's internal MessageSyncResult: what one message back-sync step hands its loop handler; only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

internal class MessageSyncResult
