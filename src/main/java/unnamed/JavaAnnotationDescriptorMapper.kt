/*
 * Maps a Java annotation to a Kotlin annotation descriptor through
 * JavaAnnotationMapper.mapOrResolveJavaAnnotation. The bound LazyJavaAnnotations supplies its
 * fields a and c as further arguments, and the mapper's nullable result is returned as is.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

class JavaAnnotationDescriptorMapper(
    private val annotations: LazyJavaAnnotations
) : (JavaAnnotation) -> AnnotationDescriptor? {
    override fun invoke(annotation: JavaAnnotation): AnnotationDescriptor? {
        return JavaAnnotationMapper.mapOrResolveJavaAnnotation(
            annotation,
            annotations.a,
            annotations.c
        )
    }
}
