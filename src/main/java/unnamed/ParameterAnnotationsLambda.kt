/*
 * When invoked, computes the annotations of the value returned by parameter.a() through
 * computeAnnotations.
 */
package unnamed

import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.computeAnnotations

internal class ParameterAnnotationsLambda(private val parameter: KParameterImpl) : Function0<List<Annotation>> {
    override fun invoke(): List<Annotation> = parameter.a().computeAnnotations()
}
