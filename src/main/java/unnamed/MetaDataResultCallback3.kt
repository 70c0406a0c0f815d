/*
 * Turns a Sendbird metadata result into a MetaDataHandler callback: Left passes the map with a
 * null error, Right passes a null map with the exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class MetaDataResultCallback3(private val handler: MetaDataHandler?) : Function1<Either<Map<String, String>, SendbirdException>, Unit> {
    override fun invoke(either: Either<Map<String, String>, SendbirdException>) {
        when (either) {
            is Either.Left -> runOnThreadOption(handler) {
                it.onResult(either.value, null)
            }

            is Either.Right -> runOnThreadOption(handler) { it.onResult(null, either.value) }
        }
    }
}
