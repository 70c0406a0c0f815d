/*
 * Lists the generic type arguments of the Java type behind a KTypeImpl, as given by
 * parameterizedTypeArguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.parameterizedTypeArguments

class TypeArgumentsProvider(
    @JvmField val type: KTypeImpl
) : Lambda<List<Type>>(0), Function0<List<Type>> {

    override fun invoke(): List<Type> {
        // The !! makes invoke throw NullPointerException when the type has no Java type.
        val javaType = type.javaType!!
        return javaType.parameterizedTypeArguments
    }
}
