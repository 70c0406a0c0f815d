/*
 * A Runnable that passes a null count to an UnClickedCountListener, the same for every kind value.
 */
package unnamed

import com.moengage.inbox.core.listener.UnClickedCountListener

class UnclickedCountNotifier(private val listener: UnClickedCountListener, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> listener.onCountAvailable(null);
            else -> listener.onCountAvailable(null);
        }
    }
}
