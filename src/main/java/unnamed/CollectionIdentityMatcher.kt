/*
 * Predicate true only for the very same message collection instance it captured; an equal but
 * separate collection fails.
 */
package unnamed

import com.sendbird.android.collection.MessageCollection
import kotlin.jvm.internal.Lambda

class CollectionIdentityMatcher(
    private val collection: MessageCollection
) : Lambda<Boolean>(1), Function1<MessageCollection, Boolean> {

    override fun invoke(it: MessageCollection): Boolean {
        return collection === it
    }
}
