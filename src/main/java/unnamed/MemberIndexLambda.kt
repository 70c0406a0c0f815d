/*
 * Defers LazyJavaScope.computeMemberIndex behind a no-argument function, so the index is computed
 * each time the function is invoked rather than at construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.DeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope

class MemberIndexLambda(
    val scope: LazyJavaScope
) : Function0<DeclaredMemberIndex> {
    override fun invoke(): DeclaredMemberIndex {
        return scope.computeMemberIndex()
    }
}
