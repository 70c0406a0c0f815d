/*
 * Runs one of several small jobs as a Callable, chosen by taskId. It can notify the socket state
 * of a session refresh, read a file's length, or run a job and pass on its outcome. Any id without
 * a branch here returns Unit.
 */
package unnamed

import com.google.firebase.installations.FirebaseInstallationsException
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.utils.JobResultTask
import com.sendbird.android.internal.utils.runOnThreadOption
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Dispatches on taskId, and the type of target must match the id or the cast throws. The other
 * ids are in SessionRefreshedTaskLibraryInternals and SessionRefreshedTaskSdkInternals.
 */
class SessionRefreshedTask(
  private val target: Any,
  private val taskId: Int
) : Callable<Any> {
  @Throws(FirebaseInstallationsException::class, IOException::class, InterruptedException::class)
  override fun call(): Any? {
    when (taskId) {
        1 -> {
            (target as ConnectionStateManager).currentSocketState.get().onSessionRefreshed(
                target
            )
            return Unit
        }
        2 -> {
            // The file length is a Long, and toInt keeps only its low 32 bits.
            return Integer.valueOf((target as File).length().toInt())
        }
        6 -> {
            val task = target as JobResultTask<Any>
            val result = Ref.ObjectRef<Any?>()
            val sendbirdException = Ref.ObjectRef<SendbirdException?>()
            // The job runs here on the calling thread, and its result or error is captured in the
            // refs.
            try {
                result.element = (task as JobResultTask<Any>).call()
            } catch (e: SendbirdException) {
                sendbirdException.element = e
            } catch (e2: Exception) {
                // Any other exception is wrapped in a SendbirdException with code 800220, so the
                // notifier only ever sees one error type.
                sendbirdException.element = SendbirdException(e2, 800220)
            }
            // The task and both refs go to JobResultNotifier, which runOnThreadOption runs.
            runOnThreadOption(
                task as JobResultTask<Any>,
                JobResultNotifier(task, result, sendbirdException)
            )
            // The caller also gets the result directly, and it is null when the job threw.
            return result.element
        }
    }
    return Unit
  }

}
