/*
 * Filter over callable members that gives the same answer for every member, namely whether the
 * captured function's JVM signature is a key in the special generic signatures name map.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature

// Checks the captured descriptor's signature, not the member passed in.
internal class IsSpecialSignatureFilter(
  public val descriptor: SimpleFunctionDescriptor,
) : Function1<CallableMemberDescriptor, Boolean> {
  public override operator fun invoke(member: CallableMemberDescriptor): Boolean {
    // The signature is recomputed on each call, and because only the descriptor matters, filtering
    // many members gives all true or all false.
    return SpecialGenericSignatures.SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(descriptor.computeJvmSignature())
  }
}
