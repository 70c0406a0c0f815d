// Stand-in for the Sendbird SDK's internal CreateSyncResultChunkGetter: reads a group channel's message chunk, the tree's GroupChannelMessageChunkGetter2 under this name; only what the tree's sources call.
package unnamed

internal typealias CreateSyncResultChunkGetter = GroupChannelMessageChunkGetter2
