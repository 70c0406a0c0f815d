/*
 * Pushes each received value, null included, into the mediator LiveData through its value setter.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

class LiveDataSetter(val data: MediatorLiveData<Any>): (Any?) -> Unit {
    override fun invoke(t: Any?) {
        data.value = t
    }
}
