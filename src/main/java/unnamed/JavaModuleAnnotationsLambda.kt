/*
 * Looks up the annotations of the Java module that owns the described class, through the module
 * resolver in the descriptor's context components. It returns null when the class has no classId.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId

class JavaModuleAnnotationsLambda(val descriptor: LazyJavaClassDescriptor): () -> List<JavaAnnotation>? {
  override fun invoke(): List<JavaAnnotation>? {
    val classId = descriptor.classId ?: return null
  
    return descriptor.outerContext.components.javaModuleResolver.getAnnotationsForModuleOwnerOfClass(classId)
  }

}
