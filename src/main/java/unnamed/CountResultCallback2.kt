/*
 * Hands the stored count to a CountHandler, with null as the error.
 */
package unnamed

import com.sendbird.android.handler.CountHandler

class CountResultCallback2(val count: Int): Function1<CountHandler, Unit> {

    override fun invoke(it: CountHandler) {
        it.onResult(count, null)
    }
}
