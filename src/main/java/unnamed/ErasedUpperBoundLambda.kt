/*
 * Lazily computes the erased upper bound of a Java type parameter during reflection type
 * resolution. It captures every input, so the work runs only when invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class ErasedUpperBoundLambda(val resolver: JavaTypeResolver, val typeParameter: TypeParameterDescriptor, val classifierType: JavaClassifierType, val attributes: JavaTypeAttributes, val typeConstructor: TypeConstructor) : Function0<KotlinType> {
    override fun invoke(): KotlinType {
        // Passes the classifier type's rawness through unchanged. The attributes gain a default
        // type taken from the type constructor's declaration descriptor, and withDefaultType
        // receives null when that descriptor is null.
        return resolver.typeParameterUpperBoundEraser.getErasedUpperBound(typeParameter, classifierType.isRaw, attributes.withDefaultType(typeConstructor.getDeclarationDescriptor()?.getDefaultType()))
    }
}
