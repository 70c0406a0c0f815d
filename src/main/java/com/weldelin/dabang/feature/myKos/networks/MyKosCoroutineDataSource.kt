/*
 * Fetches the user's kos contract and the kos menu as suspend functions by wrapping the
 * callback-based execute of RemoteDataSource in suspendCoroutine. Each call takes the shared
 * mutex, sets the request path on this instance, then suspends until the callback delivers the
 * parsed response. The path is instance state, so the lock keeps concurrent calls on one instance
 * from overwriting each other's path mid-request. An exception thrown while starting the request
 * is recorded with FirebaseApplication and returned as a response object carrying an error text.
 */
package com.weldelin.dabang.feature.myKos.networks

import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.github.kittinunf.fuel.core.Response
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.feature.myKos.networks.responses.MenuResponse

class MyKosCoroutineDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method, SubDomainServer.DORMELOR_DOMAIN), CoroutineScope {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance and can be reassigned
         * anywhere.
         */
        var fileName: String = "attachment"
    }

    private val mJob: Job by lazy { Job() }
    /**
     * Held from setPath until the callback resumes the coroutine, because suspendCoroutine runs
     * inside withLock; a second call waits for the first response.
     */
    private var mutex = Mutex()

    /**
     * Starts as an empty list rather than null.
     */
    override var formData: List<Pair<String, Any?>>? = listOf<Pair<String, Any>>()

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.IO

    suspend fun fetchingMyKos(): MyKosContractResponse? {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                setPath("user/my-kost")
                // Whatever the callback passes, including null, becomes the return value of
                // fetchingMyKos.
                suspendCoroutine { cont ->
                    try {
                        execute(MyKosContractResponse::class.java) { response: MyKosContractResponse?, _: Response? ->
                            cont.resume(response)
                        }
                    } catch (e: Exception) {
                        // Only exceptions thrown synchronously by execute reach here; the caller
                        // then gets a non-null response with error set instead of an exception.
                        FirebaseApplication.recordException(e)
                        val response = MyKosContractResponse()
                        response.error = "Whoops ada masalah, coba beberapa saat lagi"
                        cont.resume(response)
                    }
                }
            }
        }
    }

    suspend fun fetchingMyKosMenu(): MenuResponse? {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                setPath("menu/my-kost")
                // Same bridge as fetchingMyKos, but for the menu path; return@withContext makes
                // the resumed value the function's result.
                return@withContext suspendCoroutine { cont ->
                    try {
                        execute(MenuResponse::class.java) { response: MenuResponse?, _: Response? ->
                            cont.resume(response)
                        }
                    } catch (e: Exception) {
                        FirebaseApplication.recordException(e)
                        val response = MenuResponse()
                        response.error = "Whoops ada masalah, coba beberapa saat lagi"
                        cont.resume(response)
                    }
                }
            }
        }
    }

}
