package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener

class UserRegistrationRetry(
    private val handler: UserRegistrationHandler,
    private val data: String,
    private val listener: UserRegistrationListener,
    private val retryCount: Int
) : Function0<Unit> {

    override operator fun invoke(): Unit {
        // The retry is submitted as a job on the task handler, not run inline; the final argument
        // 1 selects the task's retry operation.
        handler.b.taskHandler.submit(
                Job("TAG_USER_REGISTRATION_RETRY_UNREGISTER_USER", true,
                    UserRegistrationTask(handler, data, listener, 1))
            )
    }
}
