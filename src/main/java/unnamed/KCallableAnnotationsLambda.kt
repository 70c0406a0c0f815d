/*
 * Computes a callable's annotations on demand from its descriptor, for use as a deferred
 * initializer.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.computeAnnotations

class KCallableAnnotationsLambda(private val callable: KCallableImpl<*>) : () -> List<Annotation> {
    override fun invoke(): List<Annotation> {
        return computeAnnotations(callable.descriptor)
    }
}
