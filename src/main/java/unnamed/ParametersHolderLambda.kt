/*
 * Lazily looks up a Koin parameter of the given class, yielding null when none is present.
 */
package unnamed

import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import kotlin.reflect.KClass

class ParametersHolderLambda(private val holder: AndroidParametersHolder, private val kclass: KClass<Any>) : () -> Any? {
    override fun invoke(): Any? {
        return holder.getOrNull<Any?>(kclass)
    }
}
