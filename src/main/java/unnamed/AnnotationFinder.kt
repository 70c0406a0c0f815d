/*
 * Wraps a fixed qualified name as a function that looks up that annotation in whatever annotation
 * set it is given, and returns null when there is no match.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class AnnotationFinder(private val fqName: FqName) : (Annotations) -> AnnotationDescriptor? {
    override fun invoke(it: Annotations): AnnotationDescriptor? = it.findAnnotation(fqName)
}
