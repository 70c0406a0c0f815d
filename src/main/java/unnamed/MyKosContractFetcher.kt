/*
 * Turns the data source's callback-based request into a suspending call that returns the user's
 * kos contract response. The source's mutex is held for the whole request, so concurrent callers
 * wait instead of overwriting the shared path. A null response or a thrown exception never reaches
 * the caller; either becomes a response that carries a fixed error message.
 */
package unnamed

import com.github.kittinunf.fuel.core.Response
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosCoroutineDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.withLock

class MyKosContractFetcher(private val source: MyKosCoroutineDataSource) {
  suspend operator fun invoke(): MyKosContractResponse =
     source.mutex.withLock {
       suspendCoroutine {
          // The path is written on the shared source inside the lock, so no other caller can
          // change it mid-request.
          source.path = "user/my-kost"
          try {
            source.execute(MyKosContractResponse::class.java) { response: MyKosContractResponse?, _: Response? ->
              it.resume(response ?: MyKosContractResponse().apply {
                error = "Whoops ada masalah, coba beberapa saat lagi"
              })
            }
          } catch (e: Exception) {
            // The exception is reported before the coroutine resumes with the error response.
            FirebaseApplication.recordException(e)
            val errorResponse = MyKosContractResponse()
            errorResponse.error = "Whoops ada masalah, coba beberapa saat lagi"
            it.resume(errorResponse)
          }
       }
     }
}
