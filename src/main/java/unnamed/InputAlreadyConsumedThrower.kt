/*
 * Stateless action that always throws, wrapping an IllegalStateException in a FuelError, to report
 * that a body's input was already written out.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError

import kotlin.jvm.internal.Lambda

class InputAlreadyConsumedThrower(arity: Int) : Lambda<Nothing>(arity), () -> Nothing {

    override fun invoke(): Nothing {
        throw FuelError.wrap(IllegalStateException("The input has already been written to an output stream and can not be consumed again."))
    }

    companion object {
        @JvmField
        val INSTANCE = InputAlreadyConsumedThrower(0)
    }
}
