/*
 * Lazily gives the fully qualified name of a Java annotation's class by reading the class id from
 * the descriptor's b member, or null when no class id exists.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

public class AnnotationFqNameProvider : Lambda<FqName?>, Function0<FqName?> {
    val descriptor: LazyJavaAnnotationDescriptor

    constructor(descriptor: LazyJavaAnnotationDescriptor) : super(0) {
        this.descriptor = descriptor
    }

    override fun invoke(): FqName? {
        val classId = descriptor.b.classId
        return classId?.asSingleFqName()
    }
}
