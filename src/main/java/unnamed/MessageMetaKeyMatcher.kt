/*
 * Predicate that accepts a message meta array whose key equals the given key.
 */
package unnamed

import com.sendbird.android.message.MessageMetaArray

class MessageMetaKeyMatcher(val key: String) : (MessageMetaArray) -> Boolean {
    override fun invoke(metaArray: MessageMetaArray): Boolean = metaArray.key == key
}
