// Stand-in for the Sendbird SDK's internal GetMessagesSource: who asked for a page of messages; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api.message

internal enum class GetMessagesSource {
    EXTERNAL_COLLECTION,
    INTERNAL_FILL_GAP,
}
