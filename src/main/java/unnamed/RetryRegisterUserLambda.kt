/*
 * Each time it is invoked, wraps a RegistrationRetryTask built from the handler, tag, listener and
 * retry count in a Job named TAG_USER_REGISTRATION_RETRY_REGISTER_USER. It then submits that job
 * to the SDK instance's task handler.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener

/**
 * Submits the user registration retry job to the SDK's task handler.
 */
class RetryRegisterUserLambda(val handler: UserRegistrationHandler, val tag: String, val listener: UserRegistrationListener, val retryCount: Int) : () -> Unit {
    override fun invoke() {
        // The retry count is passed through unchanged, while the last task argument is always 0.
        handler.sdkInstance.taskHandler.submit(
            Job(
                "TAG_USER_REGISTRATION_RETRY_REGISTER_USER",
                true,
                RegistrationRetryTask(handler, tag, listener, retryCount, 0)
            )
        )
    }

}
