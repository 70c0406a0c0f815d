/*
 * Builds the type-parameter descriptors of a lazily loaded Java class on demand, resolving each
 * Java type parameter through the class's own resolver.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

class ClassTypeParametersResolver(val descriptor: LazyJavaClassDescriptor) : () -> List<TypeParameterDescriptor> {
   public override operator fun invoke(): List<TypeParameterDescriptor> {
      val descriptor = this.descriptor;
      // The result keeps declaration order, and a parameter the resolver returns null for aborts
      // the whole call with an AssertionError rather than being skipped.
      return descriptor.jClass.typeParameters.map { parameter ->
         descriptor.j.typeParameterResolver.resolveTypeParameter(parameter)
            ?: throw AssertionError(
               "Parameter "
                  + parameter
                  + " surely belongs to class "
                  + descriptor.jClass
                  + ", so it must be resolved"
            );
      };
   }
}
