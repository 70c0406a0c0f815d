/*
 * Reports a fixed count to a CountHandler as a result, with null in place of an error.
 */
package unnamed

import com.sendbird.android.handler.CountHandler

class CountResultCallback(private val count: Int) : Function1<CountHandler, Unit> {
    override fun invoke(it: CountHandler) {
        it.onResult(count, null)
    }
}
