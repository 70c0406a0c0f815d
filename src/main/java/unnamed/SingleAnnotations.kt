/*
 * An annotation set that answers lookups for exactly one fully qualified name with a fixed matched
 * descriptor, while reporting itself non-empty yet iterating over nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class SingleAnnotations(private val fqNameToMatch: FqName) : Annotations {
    override val isEmpty: Boolean
        get() = false

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
    }

    override fun findAnnotation(fqName: FqName): MatchedAnnotationDescriptor? {
        // FqName equality decides the match; any other name gets null.
        return if (fqName == fqNameToMatch) MatchedAnnotationDescriptor else null
    }

}
