/*
 * Produces a MemberScope from a ScopesHolderForClass each time it is invoked, casting the holder's
 * computed result to MemberScope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ClassScopeProvider(val holder: ScopesHolderForClass<*>) : Function0<MemberScope> {

    override fun invoke(): MemberScope = holder.b.invoke(holder.c) as MemberScope
}
