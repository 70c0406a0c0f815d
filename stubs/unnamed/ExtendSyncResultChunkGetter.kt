// Stand-in for the Sendbird SDK's internal ExtendSyncResultChunkGetter: reads a group channel's message chunk, the tree's GroupChannelMessageChunkGetter3 under this name; only what the tree's sources call.
package unnamed

internal typealias ExtendSyncResultChunkGetter = GroupChannelMessageChunkGetter3
