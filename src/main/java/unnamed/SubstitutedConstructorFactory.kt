/*
 * Builds a new alias constructor descriptor, then looks up the alias's substitutor and returns
 * null if none exists. Next it substitutes the underlying constructor's dispatch receiver and each
 * context receiver. Finally it initializes the descriptor from the alias's own type parameters,
 * value parameters, return type and visibility, with FINAL modality.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

// Creates a type alias constructor whose receivers are substituted for the underlying class,
// or null when no substitutor exists for the alias.
internal class SubstitutedConstructorFactory(val typeAliasConstructor: TypeAliasConstructorDescriptorImpl, val underlyingConstructor: ClassConstructorDescriptor) : () -> TypeAliasConstructorDescriptorImpl? {
    override operator fun invoke(): TypeAliasConstructorDescriptorImpl? {
        // The descriptor is built before the substitutor lookup, so when that lookup fails it is
        // simply dropped. Its source is the alias declaration, not the class.
        val substitutedConstructor: TypeAliasConstructorDescriptorImpl = TypeAliasConstructorDescriptorImpl(
            typeAliasConstructor.storageManager,
            typeAliasConstructor.typeAliasDescriptor,
            underlyingConstructor,
            typeAliasConstructor,
            underlyingConstructor.annotations,
            underlyingConstructor.kind,
            typeAliasConstructor.typeAliasDescriptor.source,
            null
        )
        val substitutor: TypeSubstitutor = TypeAliasConstructorDescriptorImpl.getTypeSubstitutorForUnderlyingClass(typeAliasConstructor.typeAliasDescriptor) ?: return null
        val dispatchReceiverParameter: ReceiverParameterDescriptor? = underlyingConstructor.dispatchReceiverParameter
        // A constructor with no dispatch receiver keeps a null receiver here.
        val substitutedDispatchReceiver: ReceiverParameterDescriptor? = if (dispatchReceiverParameter != null) dispatchReceiverParameter.substitute(substitutor) else null
        val contextReceiverParameters: List<ReceiverParameterDescriptor> = underlyingConstructor.contextReceiverParameters
        // The list is sized to the receiver count and keeps their order, so two context receivers
        // give two substituted entries in the same order. Its nullable element type allows for
        // substitute returning null.
        val destination = ArrayList<ReceiverParameterDescriptor?>(contextReceiverParameters.size)
        val iterator: Iterator<ReceiverParameterDescriptor> = contextReceiverParameters.iterator()
        while (iterator.hasNext()) {
            val parameter: ReceiverParameterDescriptor = iterator.next()
            destination.add(parameter.substitute(substitutor))
        }
        // The extension receiver is always null. Type parameters come from the alias rather than
        // the underlying class.
        substitutedConstructor.initialize(null, substitutedDispatchReceiver, destination, typeAliasConstructor.typeAliasDescriptor.declaredTypeParameters, typeAliasConstructor.valueParameters, typeAliasConstructor.returnType, Modality.FINAL, typeAliasConstructor.typeAliasDescriptor.visibility)
        return substitutedConstructor
    }

}
