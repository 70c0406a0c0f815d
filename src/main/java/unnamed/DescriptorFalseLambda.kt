package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Always reports the two descriptors as not equivalent, whatever is passed.
 */
object DescriptorFalseLambda : (DeclarationDescriptor?, DeclarationDescriptor?) -> Boolean {
    override fun invoke(first: DeclarationDescriptor?, second: DeclarationDescriptor?): Boolean = false
}
