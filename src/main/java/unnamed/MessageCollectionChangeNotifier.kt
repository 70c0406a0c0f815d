/*
 * Tells a message collection that its data changed, excluding the local source.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection

class MessageCollectionChangeNotifier  (private  val targetObject : BaseMessageCollection<*>,private  val secondParam : MessageCacheUpsertResults,) : Function1<BaseMessageCollection<*>, Unit> {
    /**
     * The collection notified is the one captured at construction, not the handler argument. The
     * source comes from the upsert results.
     */
    override fun invoke(handler: BaseMessageCollection<*>) {
        val source = secondParam.collectionEventSource

        targetObject.notifyDataSetChangedExceptLocalSource(source)
    }
}
