/*
 * Lists the package's callables on demand, looking them up in the scope of scopeOwner.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.x

class KPackageMembersLambda(private val scopeOwner: x, private val packageImpl: KPackageImpl) : () -> Collection<KCallableImpl<*>> {
    override fun invoke(): Collection<KCallableImpl<*>> {
        // Only members marked DECLARED are returned, so the result depends on both the scope and
        // this filter.
        return packageImpl.getMembers(scopeOwner.scope, KDeclarationContainerImpl.MemberBelonginess.DECLARED)
    }
}
