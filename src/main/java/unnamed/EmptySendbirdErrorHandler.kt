/*
 * Accepts a nullable Sendbird exception and ignores it; INSTANCE is one shared, stateless object
 * exposed to Java as a static field.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

// Handler that ignores the result.
class EmptySendbirdErrorHandler : ((SendbirdException?) -> Unit) {

    override fun invoke(exception: SendbirdException?) {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptySendbirdErrorHandler()
    }
}
