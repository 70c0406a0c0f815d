/*
 * Suspends while a newly created data source fetches the menu, and returns its possibly null
 * response unchanged; each call builds a new data source.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosCoroutineDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MenuResponse
import kotlinx.coroutines.CoroutineScope

class MyKosMenuFetcher : suspend (CoroutineScope) -> MenuResponse? {

    override suspend fun invoke(scope: CoroutineScope): MenuResponse? {
        return MyKosCoroutineDataSource().fetchingMyKosMenu()
    }
}
