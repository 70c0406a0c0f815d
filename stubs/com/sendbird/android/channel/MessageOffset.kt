// Stand-in for the Sendbird SDK's internal MessageOffset: the message offset of a channel: what an offset update changed; only what the tree's sources call.
package com.sendbird.android.channel

class MessageOffset private constructor() {
    enum class UpdateResult {
        PUBLIC,
    }
}
