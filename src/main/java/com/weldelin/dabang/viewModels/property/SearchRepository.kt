/*
 * Builds one POST request per page. The filter map becomes the JSON body, and the page size and
 * offset go into a JSON QueryModel that is passed through encrypted into the query parameter of
 * the stories list URL.
 */
package com.weldelin.dabang.viewModels.property

import androidx.core.net.toUri
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.QueryModel
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import com.weldelin.template.network.ListURLs

/**
 * Pages of the search list, read blocking from the stories list: callers are already on a
 * background dispatcher. A failed request throws.
 */
object SearchRepository {

    suspend fun loadMoreListProperty(offset: Int, filters: Map<String, Any?>): SearchResponse =
        PropertyDataSource(ApiMethod.POST).run {
            val query = GSONManager.toJson(
                QueryModel(PropertyDataSource.DEFAULT_LIMIT.toString(), offset.toString(), "2", true)
            )
            // The map is serialized whole, so keys that callers add, such as is_expand and owner
            // from ExpandedRepository, reach the body.
            setParams(GSONManager.toJson(filters))
            setPath(
                ListURLs.STORIES_LIST.toUri().buildUpon()
                    .appendQueryParameter("query", encrypted(query)).build().toString()
            )
            // A failed result surfaces as an exception from this suspend call, not as a Result.
            executeResult(SearchResponse::class.java).getOrThrow()
        }
}
