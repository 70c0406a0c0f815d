/*
 * Reruns a user registration step with the attempt count raised by one.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener

/**
 * Retry a task for user registration
 */
class RegistrationRetryTask(private val handler: UserRegistrationHandler, private val data: String, private val listener: UserRegistrationListener, private val attempt: Int, private val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            // Mode 0 calls c and any other mode calls d, both with the same data and listener.
            0 -> {   handler.c(data, listener, attempt + 1)  }
            else ->  {  handler.d(data, listener, attempt + 1)   }
        }
    }
}
