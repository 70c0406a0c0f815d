/*
 * Fetches the my-kost menu through a shared remote data source, turning its callback-based execute
 * into a suspending call. The data source's mutex is held for the whole request, so callers that
 * lock the same mutex cannot change path before this request reads it. Request failures do not
 * surface as exceptions: a null result and an exception from execute both resume with a
 * MenuResponse whose error is set.
 */
package unnamed

import com.github.kittinunf.fuel.core.Response
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosCoroutineDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MenuResponse
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MyKostMenuFetcher(private val remoteDataSource: MyKosCoroutineDataSource) {

    suspend operator fun invoke(): MenuResponse {
        val mutex = remoteDataSource.mutex
        // Locked before the try, so the finally block unlocks only a mutex this call actually
        // holds.
        mutex.lock()

        try {
            remoteDataSource.apply {
                path = "menu/my-kost"

                // Suspends until the listener resumes; a failed request resumes with an error
                // response.
                return suspendCoroutine { continuation ->
                    try {
                        execute(MenuResponse::class.java) { result: MenuResponse?, _: Response? ->
                            continuation.resume(
                                result ?: MenuResponse().apply { error = "Whoops ada masalah, coba beberapa saat lagi" }
                            )
                        }
                    } catch (throwable: Exception) {
                        // A synchronous exception from execute is recorded, and the continuation
                        // still resumes with an error response so the caller gets a value.
                        FirebaseApplication.recordException(throwable)
                        val errorResponse = MenuResponse()
                        errorResponse.error = "Whoops ada masalah, coba beberapa saat lagi"

                        continuation.resume(errorResponse)
                    }
                }
            }
        } finally {
            // Released only after the continuation resumed, so the next caller's request starts
            // after this response arrived.
            mutex.unlock()
        }
    }
}
