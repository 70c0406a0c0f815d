/*
 * Defers fetching the parameter at a fixed index for kotlinClass from an AndroidParametersHolder
 * until invoked.
 */
package unnamed

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder

class ParametersElementLambda(private val parameters: AndroidParametersHolder, private val index: Int, private val kotlinClass: KClass<*>) : Function0<Any?> {
    public override fun invoke(): Any? {
        return AndroidParametersHolder.`access$elementAt$s975513686`(this.parameters, this.index, this.kotlinClass)
    }
}
