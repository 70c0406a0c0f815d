/*
 * Bridges a LiveData into a coroutine channel: each observed value is sent into the producer, and
 * the observer is removed once the channel closes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun <T> ProducerScope<T>.produce(liveData: LiveData<T>) {
    val observer = Observer<T> { value ->
        trySendBlocking(value)
    }

    // observeForever must be called on the main thread, so registration switches there first.
    withContext(Dispatchers.Main.immediate) {
        liveData.observeForever(observer)
    }

    // Awaits for channel to be closed and unsubscribes observer
    awaitClose {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            liveData.removeObserver(observer)
        }
    }
}
