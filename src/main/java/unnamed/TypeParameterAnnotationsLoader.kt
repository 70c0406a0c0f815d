/*
 * Loads the annotations of a deserialized type parameter from its proto each time it is invoked.
 * It uses the annotation loader and name resolver reached through descriptor.k, and returns the
 * result as a list.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor

class TypeParameterAnnotationsLoader(val descriptor: DeserializedTypeParameterDescriptor) :
   Lambda<List<AnnotationDescriptor>>(0), Function0<List<AnnotationDescriptor>> {
   override operator fun invoke(): List<AnnotationDescriptor> {
      return (
            descriptor.k.components.annotationAndConstantLoader.loadTypeParameterAnnotations(descriptor.proto, descriptor.k.nameResolver)
         )
         .toList()
   }
}
