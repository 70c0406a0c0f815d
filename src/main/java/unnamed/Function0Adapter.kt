/*
 * Wraps any zero-argument function as one returning Unit, calling it and discarding its result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class Function0Adapter(@JvmField val function: Function0<*>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        function.invoke()
    }
}
