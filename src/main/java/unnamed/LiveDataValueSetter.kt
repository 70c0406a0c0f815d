/*
 * Forwards each received value, null included, into the mediator's value; setValue must run on the
 * main thread.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

private class LiveDataValueSetter<T>(
    private val liveData: MediatorLiveData<T>,
) : (T?) -> Unit {
    override fun invoke(value: T?) { liveData.value = value }
}
