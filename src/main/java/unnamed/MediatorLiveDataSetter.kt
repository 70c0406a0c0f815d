/*
 * Runs each source value through transform and sets the result on the mediator. Because setValue
 * is LiveData's main-thread setter, invoke must run on the main thread.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

internal class MediatorLiveDataSetter(
    private val mediator: MediatorLiveData<Any?>,
    private val transform: Function1<Any?, Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(source: Any?) {
        applyTransform(source)
    }

    internal fun applyTransform(source: Any?) {
        val transformed = transform.invoke(source)
        mediator.setValue(transformed)
    }
}
