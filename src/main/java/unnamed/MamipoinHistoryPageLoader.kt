/*
 * Loads one page of point history through the data source inside a coroutine. It holds the
 * source's mutex, so the shared path it sets and the request that uses it are not interleaved with
 * another caller doing the same.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSourceV2
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.template.network.ListURLs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MamipoinHistoryPageLoader(
    val dataSource: MamipoinDataSourceV2,
    val page: Int,
    val liveData: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = with(dataSource) {
      mutex.withLock {
          val query = getGroupingLimitOffsetQuery(page)
          path = "${ListURLs.MY_POINT_HISTORY}${extract(query)}"
          try {
              execute(liveData as MutableLiveData<ApiResponse>)
          } catch (exception: Exception) {
              // Exceptions are reported instead of rethrown, so the caller sees no error from this
              // call.
              FirebaseApplication.recordException(exception)
          }
      }
    }
}
