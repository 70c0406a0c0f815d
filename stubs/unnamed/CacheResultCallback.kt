// Stand-in for the Sendbird SDK's internal CacheResultCallback: the follow-up a message collection runs after a cache upsert changed something; holds the collection and the results, nothing more is done here; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection

class CacheResultCallback(
    private val collection: BaseMessageCollection<*>,
    private val results: MessageCacheUpsertResults,
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(it: BaseMessageCollection<*>) = Unit
}
