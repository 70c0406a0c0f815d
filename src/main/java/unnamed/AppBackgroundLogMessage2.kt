/*
 * Builds a log message: the tag from TokenRegistrationHandler followed by " onAppBackground() : ".
 * INSTANCE is one shared instance that callers reuse instead of constructing new ones.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

import kotlin.jvm.internal.Lambda

class AppBackgroundLogMessage2(arity: Int) : Lambda<String>(arity), () -> String {

    override fun invoke(): String {
        return TokenRegistrationHandler.`access$getTag$p`() + " onAppBackground() : "
    }

    companion object {
        @JvmField
        val INSTANCE = AppBackgroundLogMessage2(0)
    }
}
