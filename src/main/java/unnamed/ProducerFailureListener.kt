/*
 * Ends a coroutine producer when a Play services task fails, by closing its channel with the
 * task's exception as the cause.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.channels.ProducerScope

class ProducerFailureListener(
    private val producer: ProducerScope<*>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        producer.close(exception)
    }
}
