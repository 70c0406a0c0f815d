/*
 * Zero-argument function that asks the holder's scope factory for a member scope built with the
 * given type refiner each time it is invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

internal class ScopesMemberScopeLambda(
    private val holder: ScopesHolderForClass<MemberScope>,
    private val refiner: KotlinTypeRefiner
) : Function0<MemberScope> {
    override fun invoke(): MemberScope = holder.scopeFactory(refiner)
}
