package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as a reference to the library min function, taking one argument.
 */
object CollectionsMinReference : FunctionReference(1), Function1<Iterable<Comparable<Any>>, Any?> {
    override val name: String get() = "min"

    // The facade class is not visible from Kotlin source, so it is resolved by name
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinPackage(Class.forName("kotlin.collections.CollectionsKt"), "fotoapparat_release")

    /**
     * JVM descriptor: takes an Iterable and returns a Comparable, matching invoke.
     */
    override fun getSignature(): String = "min(Ljava/lang/Iterable;)Ljava/lang/Comparable;"

    /**
     * Returns null for an empty iterable.
     */
    override fun invoke(p1: Iterable<Comparable<Any>>): Comparable<Any>? = p1.minOrNull()
}
