/*
 * Pushes each value into a MediatorLiveData through setValue, so calls must be made on the main
 * thread.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

class LiveDataSetValueAction<T>(
    private val liveData: MediatorLiveData<T>,
) : (T) -> Unit {
    override fun invoke(it: T) {
        invokeSetValue(it)
    }

    fun invokeSetValue(it: T) {
        liveData.value = it
    }
}
