/*
 * Produces the type of a Java annotation for lazy evaluation, always as some class's default type.
 * Resolution tries the Java-to-Kotlin class mapping first, then the module's class resolver for
 * the annotation's Java class, and only then a placeholder class for missing dependencies.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class AnnotationErrorTypeResolver(private val annotation: LazyJavaAnnotationDescriptor) : Function0<SimpleType> {
    override fun invoke(): SimpleType {
        val fqName = annotation.fqName
        // Without a fully qualified name no class lookup is possible, so an error type naming the
        // annotation is returned instead.
        if (fqName == null) {
            return ErrorUtils.createErrorType("No fqName: ${annotation.javaAnnotation}")
        }

        val mappedClass = JavaToKotlinClassMapper.mapJavaToKotlin(fqName, annotation.c.module.builtIns)
        if (mappedClass == null) {
            val javaClass = annotation.javaAnnotation.resolve()
            val resolvedDescriptor = if (javaClass != null) {
                annotation.c.components.moduleClassResolver.resolveClass(javaClass)
            } else {
                null
            }
            // Falls back to a placeholder class when the annotation class cannot be resolved
            return (resolvedDescriptor
                ?: LazyJavaAnnotationDescriptor.createTypeForMissingDependencies(annotation, fqName)).defaultType
        }

        return mappedClass.defaultType
    }
}
