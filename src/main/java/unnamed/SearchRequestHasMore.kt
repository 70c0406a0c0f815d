/*
 * Says more search results remain only when the request's i is above zero.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.query.message.GetFullTextMessageSearchRequest

class SearchRequestHasMore(val request: GetFullTextMessageSearchRequest): () -> Boolean {

    override fun invoke(): Boolean = request.i > 0L

}
