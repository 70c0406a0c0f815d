/*
 * Builds a lazy Java type parameter descriptor for a type parameter found in resolver.d, using a
 * child context whose default type qualifiers come from the annotations of resolver.b. The Int
 * found there is offset by resolver.c, so with c = 2 and a stored value of 1, the descriptor
 * receives 3.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.child
import kotlin.reflect.jvm.internal.impl.load.java.lazy.copyWithNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

class TypeParameterDescriptorFactory(val resolver: LazyJavaTypeParameterResolver) :
    (JavaTypeParameter) -> LazyJavaTypeParameterDescriptor? {

    override fun invoke(typeParameter: JavaTypeParameter): LazyJavaTypeParameterDescriptor? {
        val index = resolver.d[typeParameter] as Int?
        if (index != null) {
            return LazyJavaTypeParameterDescriptor(
                resolver.a.child(resolver).copyWithNewDefaultTypeQualifiers(resolver.b.annotations),
                typeParameter,
                resolver.c + index,
                resolver.b
            )
        }
        // A type parameter missing from resolver.d yields no descriptor.
        return null
    }
}
