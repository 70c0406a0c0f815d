/*
 * A SendbirdException callback that ignores its argument. It is shared through NO_OP, which Java
 * sees as a static field.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class NoOpExceptionHandler : (SendbirdException?) -> Unit {
    override fun invoke(p1: SendbirdException?) {}

    companion object {
        @JvmField
        val NO_OP: NoOpExceptionHandler = NoOpExceptionHandler()
    }
}
