/*
 * Passes each incoming value through the mapper and sets the result as the mediator's value.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData

class LiveDataValueMapper(
    private val mapper: Function<Any?, Any?>,
    private val target: MediatorLiveData<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target.value = mapper.apply(value)
    }
}
