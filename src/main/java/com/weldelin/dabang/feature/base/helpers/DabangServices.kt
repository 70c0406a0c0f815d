package com.weldelin.dabang.feature.base.helpers

import com.weldelin.dabang.feature.base.networks.remoteDataSources.ListUrls
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The service calls that the base helpers make (SSPlusHelper), each run on a v3 data source.
 */
object DabangServices {

    fun getTierStatus(): ServiceCall = ServiceCall {
        RemoteDataSource().apply { setPath(ListUrls.USER_TIER_STATUS) }
    }
}

/**
 * One service request, sent when a caller awaits it with asCoroutine.
 */
class ServiceCall(val source: () -> RemoteDataSource) {

    fun transformDisposable(): ServiceCall = this

    /**
     * Sends the request and suspends until the answer, parsed as T (null when the request failed).
     */
    suspend inline fun <reified T : Any> asCoroutine(): ServiceResult<T> =
        suspendCancellableCoroutine { continuation ->
            source().execute(T::class.java) { response, _ ->
                if (continuation.isActive) continuation.resume(ServiceResult(response))
            }
        }
}

class ServiceResult<T>(val data: T?) {

    fun requireData(): T? = data
}
