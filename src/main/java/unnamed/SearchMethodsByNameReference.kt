/*
 * Callable reference to searchMethodsByNameWithoutBuiltinMagic on a LazyJavaClassMemberScope,
 * bound to the scope passed as receiver. The name, owner and JVM signature overrides describe the
 * target for reflection, and invoke casts the receiver and forwards the name.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class SearchMethodsByNameReference(
    arity: Int,
    scope: Any?
) : FunctionReference(arity, scope), (Name) -> Collection<SimpleFunctionDescriptor> {
    override val name: String
        get() = "searchMethodsByNameWithoutBuiltinMagic"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(LazyJavaClassMemberScope::class.java)

    override fun getSignature(): String =
        "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"

    override fun invoke(name: Name): Collection<SimpleFunctionDescriptor> {
        // Throws ClassCastException if the bound receiver is not a LazyJavaClassMemberScope.
        return (receiver as LazyJavaClassMemberScope).searchMethodsByNameWithoutBuiltinMagic(name)
    }
}
