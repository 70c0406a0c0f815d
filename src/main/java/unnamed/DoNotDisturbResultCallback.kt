/*
 * Turns the value held by an Either.Right into a do-not-disturb handler result, passing false,
 * four zeros and null alongside the error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.DoNotDisturbHandler

class DoNotDisturbResultCallback(private val right: Either.Right<*>) :
    ((DoNotDisturbHandler) -> Unit) {
    override fun invoke(handler: DoNotDisturbHandler) {
        // The cast assumes the Right side holds a SendbirdException; any other value throws
        // ClassCastException here.
        handler.onResult(
            false,
            0,
            0,
            0,
            0,
            null,
            right.value as SendbirdException
        )
    }
}
