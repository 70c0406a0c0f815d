/*
 * Fetches paged point history on a coroutine: fetchPointHistory switches to the helper's IO
 * dispatcher, locks the mutex, builds the same page and limit pairs as the older source, sets the
 * path and executes into the LiveData.
 */
package com.weldelin.dabang.feature.mamipoin.datasources

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MamipoinDataSourceV2(method: ApiMethod = ApiMethod.GET) :
    RemoteDataSource(method), CoroutineScope {
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Uses a SupervisorJob so that a failed child coroutine does not cancel the scope's other
     * children; it is created on first access through coroutineContext.
     */
    private val coroutineJob: Job by lazy { SupervisorJob() }
    var mutex = Mutex()
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.IO

    internal fun getGroupingLimitOffsetQuery(page: Int): List<Pair<String, String>> {
        val params = ArrayList<Pair<String, String>>()
        params.add(Pair(MamipoinDataSource.PARAM_PAGE, page.toString()))
        params.add(Pair(MamipoinDataSource.PARAM_LIMIT, MamipoinDataSource.PARAM_LIMIT_VALUE))
        return params
    }

    suspend fun fetchPointHistory(pages: Int, liveData: MutableLiveData<ApiResponse>) {
        withContext(CoroutineHelper.ioDispatcher) {
            // Holding the lock across setPath and execute keeps concurrent fetches on this
            // instance from overwriting each other's path before it is executed.
            mutex.withLock {
                setPath(ListURLs.MY_POINT_HISTORY + extract(getGroupingLimitOffsetQuery(pages)))
                execute(liveData)
            }
        }
    }
}
