/*
 * Hands a fixed count to a CountHandler by calling onResult with that count and a null second
 * argument.
 */
package unnamed

import com.sendbird.android.handler.CountHandler
import kotlin.jvm.internal.Lambda

class CountResultNotifier(
    @JvmField val count: Int
) : Lambda<Unit>(1), Function1<CountHandler, Unit> {

    override fun invoke(handler: CountHandler) {
        handler.onResult(count, null)
    }
}
