/*
 * Tests whether two declaration descriptors equal a fixed pair, in order: the first argument must
 * equal the first stored descriptor and the second the second, so nulls never match.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DescriptorPairEquality(
    private val firstDescriptor: CallableDescriptor,
    private val secondDescriptor: CallableDescriptor
) : Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean> {
    override fun invoke(first: DeclarationDescriptor?, second: DeclarationDescriptor?): Boolean {
        return first == firstDescriptor && second == secondDescriptor
    }
}
