// Stand-in for the Sendbird Chat SDK (not served by any registry): which optional parts a message
// query returns; the in-process chat store leaves meta arrays out unless includeMetaArray is set.
package com.sendbird.android.params.common

class MessagePayloadFilter {
    var includeMetaArray: Boolean = false
    var includeParentMessageInfo: Boolean = false
}
