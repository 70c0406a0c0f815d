/*
 * Registers the dispatcher on the LiveData with observeForever, outside any lifecycle.
 */
package unnamed

import androidx.lifecycle.LiveData

@Suppress("NOTHING_TO_INLINE")
public inline suspend fun observe(liveData: LiveData<Any?>, observer: LiveDataDispatcher) {
  liveData.observeForever(observer)
}
