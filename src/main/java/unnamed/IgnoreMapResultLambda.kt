package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException

// Singleton no-op lambda: consumes the map result and does nothing
object IgnoreMapResultLambda : (Either<Map<String, String>, SendbirdException>) -> Unit {
    /**
     * Deliberately discards both the map and any exception, so callers using this lose failure
     * reporting.
     */
    override fun invoke(either: Either<Map<String, String>, SendbirdException>) {
        // Intentionally empty
    }
}
