/*
 * Suspending counterpart of the my-kos requests. Each fetch moves to Dispatchers.IO, builds a
 * fetcher around this data source and invokes it, returning its parsed response or null. The class
 * is also a CoroutineScope whose context combines a lazily created Job with Dispatchers.IO.
 */
package com.weldelin.dabang.feature.myKos.networks.remoteDataSource

import com.weldelin.dabang.feature.myKos.networks.responses.MenuResponse
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import unnamed.MyKosContractFetcher
import unnamed.MyKostMenuFetcher

class MyKosCoroutineDataSource(method: ApiMethod = ApiMethod.GET)
    : RemoteDataSource(
        method,
        SubDomainServer.DORMELOR_DOMAIN
) , CoroutineScope
{

    companion object {
        /**
         * Lives in the companion object, so a change is seen by every instance.
         */
        var fileName: String = "attachment"
    }

    // Created on the first read of coroutineContext, after which all coroutines launched from this
    // scope share that one Job.
    private val coroutineJob: Lazy<Job> = lazy {
        Job()
    }

    // Overridden to an empty list rather than null, so no form fields are set by default.
    override var formData: List<Pair<String, Any?>>? = emptyList()

    internal val mutex = Mutex()

    suspend fun fetchingMyKos(): MyKosContractResponse? {
        // withContext suspends the caller until the fetcher, given this instance, returns on the
        // IO dispatcher.
        return withContext(Dispatchers.IO) { MyKosContractFetcher(this@MyKosCoroutineDataSource)() }
    }

    suspend fun fetchingMyKosMenu(): MenuResponse? {
        return withContext(Dispatchers.IO) { MyKostMenuFetcher(this@MyKosCoroutineDataSource)() }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineJob.value + Dispatchers.IO

}
