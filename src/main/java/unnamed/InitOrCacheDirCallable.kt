/*
 * Runs one of two startup actions picked by type: 0 returns the Facebook SDK context's cache
 * directory, and any other value loads SendbirdChat and returns Unit.
 */
package unnamed

import com.facebook.FacebookSdk
import com.sendbird.android.SendbirdChat
import java.util.concurrent.Callable

class InitOrCacheDirCallable(
    @JvmField val type: Int
) : Callable<Any> {
    override fun call(): Any = when (type) {
        0 -> FacebookSdk.getApplicationContext().cacheDir
        else -> {
            // Touching the object forces its initialization
            SendbirdChat
            Unit
        }
    }
}
