/*
 * Returns the collection's runtime simple class name as lazily built text.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection

class MessageCollectionClassName(
    private val collection: BaseMessageCollection
) : () -> String {
    override fun invoke(): String {
        return collection.javaClass.simpleName
    }
}
