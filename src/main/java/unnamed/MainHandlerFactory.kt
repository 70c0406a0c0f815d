/*
 * Creates a new Handler bound to the main looper on each call; INSTANCE is shared.
 */
package unnamed

import android.os.Handler
import android.os.Looper

internal class MainHandlerFactory : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        public val INSTANCE: MainHandlerFactory = MainHandlerFactory()
    }
}
