/*
 * Acts as a callable reference to the hx1 constructor with its receiver bound. Given a type
 * refiner, invoke builds an hx1 from the stored receiver and that refiner. The name, owner and
 * signature describe that constructor for reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class DeserializedClassConstructorReference(
    arity: Int,
    receiver: Any?
) : FunctionReference(arity, receiver), Function1<KotlinTypeRefiner, hx1> {

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(hx1::class.java)
    }

    /**
     * A JVM descriptor with two parameters, the class descriptor and then the refiner, returning
     * void, in the same order that invoke passes them.
     */
    override fun getSignature(): String {
        return "<init>(Lorg/jetbrains/kotlin/serialization/deserialization/descriptors/DeserializedClassDescriptor;Lorg/jetbrains/kotlin/types/checker/KotlinTypeRefiner;)V"
    }

    /**
     * The receiver given at construction must be a DeserializedClassDescriptor; any other value
     * throws ClassCastException here.
     */
    override fun invoke(p0: KotlinTypeRefiner): hx1 {
        return hx1(receiver as DeserializedClassDescriptor, p0)
    }
}
