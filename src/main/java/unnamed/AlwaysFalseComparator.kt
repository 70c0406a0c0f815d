/*
 * Two-argument predicate over nullable declaration descriptors that ignores both arguments and
 * returns false for every pair, nulls included.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object AlwaysFalseComparator : Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean> {
    override fun invoke(declarationDescriptor: DeclarationDescriptor?, declarationDescriptor2: DeclarationDescriptor?): Boolean {
        return false
    }
}
