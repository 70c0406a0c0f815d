package unnamed

import com.moengage.core.internal.CoreController

// Log message of CoreController after a successful user registration
class CoreControllerRegistrationLogLambda(private val controller: CoreController) : Function0<String> {
    /**
     * The message ends after the colon; only the tag varies.
     */
    override fun invoke(): String = controller.tag + " onUserRegistrationSuccessful() : "
}
