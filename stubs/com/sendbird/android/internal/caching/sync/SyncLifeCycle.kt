// Stand-in for the Sendbird SDK's internal SyncLifeCycle: the state of a back-sync job; only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

internal enum class SyncLifeCycle { CREATED, RUNNING, DONE, DISPOSED }
