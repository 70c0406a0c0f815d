/*
 * Suspends to fetch the My Kos contract from a new MyKosCoroutineDataSource created on each call,
 * returning the response or null.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosCoroutineDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import kotlinx.coroutines.CoroutineScope

public class MyKosContractFetchCoroutine : suspend (CoroutineScope) -> MyKosContractResponse? {
  public override suspend operator fun invoke(scope: CoroutineScope): MyKosContractResponse? =
    MyKosCoroutineDataSource().fetchingMyKos()
}
